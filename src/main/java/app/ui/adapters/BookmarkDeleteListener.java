/*
 * Deletes one bookmarked server by removing it from the BookmarkStore and, by its bound position,
 * from the adapter's list, then makes the adapter redraw its rows.
 */
package app.ui.adapters;

import android.view.View;

import app.vpn.core.model.Server;

public class BookmarkDeleteListener implements View.OnClickListener {

    public final BookmarkAdapter adapter;

    public final Server server;

    public final int position;

    public BookmarkDeleteListener(BookmarkAdapter adapter, Server server, int position) {
        this.adapter = adapter;
        this.server = server;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.store.delete(server);
        // Removal is by index, so position must still point at this server in the list.
        adapter.servers.remove(position);
        // tell the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }
}
