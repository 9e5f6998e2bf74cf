/*
 * Shows bookmarked servers in a RecyclerView and lets the user open or delete each one.
 * onBindViewHolder fills a row from the Server at that position, looking up the flag through
 * ServerListAdapter.flagId and the status icon by its drawable name. A tap on the row starts
 * ServerActivity with that Server as an extra. The delete button hands the server and its position
 * to BookmarkDeleteListener, which reads and changes this adapter's public store and servers
 * fields.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZenteTro.VPN.Activity.ServerActivity;
import com.ZenteTro.VPN.R;

import app.vpn.core.model.Server;
import app.vpn.core.data.BookmarkStore;
import app.vpn.core.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

    public Context context;
    public List<Server> servers = new ArrayList<>();
    public Map<String, String> countryNames;
    public BookmarkStore store;

    public BookmarkAdapter(List<Server> servers, Context context, BookmarkStore store) {
        // The caller's list is kept, not copied, so deletions made through BookmarkDeleteListener
        // also change the caller's list.
        this.servers = servers;
        this.context = context;
        this.store = store;
        // Country names are read once here; a country code absent from this map falls back to the
        // server's own countryName in onBindViewHolder.
        this.countryNames = AppUtil.countryNames();
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        return new BookmarkViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_bookmark_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position) {
        Server server = servers.get(position);
        // the flag and the status circle are found by name, as in ServerListAdapter
        holder.flag.setImageResource(ServerListAdapter.flagId(context, server.countryCode));
        // The icon name is derived from the server's quality and resolved to a drawable id by
        // name.
        holder.connectButton.setImageResource(context.getResources()
                .getIdentifier(AppUtil.pointIconName(server.quality), "drawable", context.getPackageName()));
        holder.hostName.setText(server.hostName);
        holder.ip.setText(server.ip);
        holder.city.setText(server.city);
        String country = countryNames.get(server.countryCode);
        holder.country.setText(country != null ? country : server.countryName);
        // The position is fixed when the row is bound, so the listener relies on the rebind that
        // its notifyDataSetChanged call triggers to refresh it.
        holder.deleteButton.setOnClickListener(new BookmarkDeleteListener(this, server, position));
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public ImageView flag;
        public ImageView connectButton;
        public TextView hostName;
        public TextView ip;
        public TextView city;
        public TextView country;
        public ImageView deleteButton;

        public BookmarkViewHolder(View view) {
            super(view);
            this.flag = view.findViewById(R.id.bookmarkFlag);
            this.connectButton = view.findViewById(R.id.bookmarkConnect);
            this.hostName = view.findViewById(R.id.bookmarkHostName);
            this.ip = view.findViewById(R.id.bookmarkIP);
            this.city = view.findViewById(R.id.bookmarkCity);
            this.country = view.findViewById(R.id.bookmarkCountry);
            this.deleteButton = view.findViewById(R.id.bookmarkDelete);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent serverDetail = new Intent(context, ServerActivity.class);
                    // The position is read at click time, so a row that has since moved still
                    // opens the server it now shows.
                    serverDetail.putExtra(Server.class.getCanonicalName(), servers.get(getAdapterPosition()));
                    context.startActivity(serverDetail);
                }
            });
        }
    }
}
