/*
 * Reuses DBHelper's schema and queries under a separate database name, so bookmarks and the loaded
 * server list never share rows.
 */
package app.vpn.core.data;

import android.content.Context;

import app.vpn.core.model.Server;

/**
 * The user's bookmarked servers, in a servers table of a database of their own.
 */
public class BookmarkStore extends DBHelper {

    public BookmarkStore(Context context) {
        super(context, "bookmarks");
    }

    public void delete(Server server) {
        // Removes every row with a matching hostName, so duplicate rows for one host go together.
        getWritableDatabase().delete("servers", "hostName = ?", new String[]{server.hostName});
    }
}
