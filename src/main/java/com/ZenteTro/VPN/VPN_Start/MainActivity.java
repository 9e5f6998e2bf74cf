/*
 * Shows the bookmarks: every server in BookmarkStore, in a vertical RecyclerView. The adapter gets
 * the same store and this activity, so a row can delete itself from the database and start the
 * details screen.
 */
package com.ZenteTro.VPN.VPN_Start;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZenteTro.VPN.R;

import app.ui.adapters.BookmarkAdapter;
import app.ui.listeners.ConnectionState;
import app.vpn.core.data.BookmarkStore;

/**
 * Lists the bookmarked servers.
 */
public class MainActivity extends ConnectionState {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BookmarkStore store = new BookmarkStore(this);
        RecyclerView list = findViewById(R.id.bookmarkList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BookmarkAdapter(store.getServers(), this, store));
    }
}
