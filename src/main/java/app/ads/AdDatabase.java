/*
 * Keeps a local SQLite copy of ad settings in a single table, adview, whose fifty text columns
 * hold unit ids, links, counts and flags. insertAd appends one row with every value turned to
 * text, and clearAds empties the table. The table has no key, so inserting again without clearing
 * first leaves several rows. The helper builds the table on first open and rebuilds it when the
 * version rises.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdDatabase extends SQLiteOpenHelper {

        public AdDatabase(Context context) {
            // Database file name and schema version. Raising the version makes the framework call
            // onUpgrade on devices that already hold an older file, which here throws away the
            // stored rows.
            super(context, "addata", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            // Every column is TEXT, so counts and flags such as admob_count or show_ads come back
            // as strings. The column order here is the order insertAd's placeholders bind to.
            String qry = "create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT) ";
            sqLiteDatabase.execSQL(qry);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            // The framework calls onUpgrade only when the stored version is lower than the
            // requested one. Opening a version 1 file with version 2 drops the table and recreates
            // it empty.
            if ( i < i1) {

                String qry1="drop table adview";
                sqLiteDatabase.execSQL(qry1);

                // This statement matches the one in onCreate, so a column added to one must be
                // added to the other too.
                String qry2="create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT)";
                sqLiteDatabase.execSQL(qry2);
            }
        }

        /**
         * Parameters follow the table's column order one for one. Two of them passed in swapped
         * positions store each value under the other's column with no error.
         */
        public void insertAd(String admob_banner,String admob_inter,String admob_banner1,String admob_inter1,String admob_intervid,
                             String admob_native,String admob_reward,String fb_banner,String fb_inter,String fb_banner1,String fb_inter1,String fb_reward,String fb_native,
                             String fb_nativebanner,String web_link,String startapp,String isupdate,String console,String loadersec,
                             String admob_inter2,String admob_inter3,String admob_inter4,String admob_banner2,String admob_banner3,String admob_banner4,
                             String admob_native1,String admob_native2,String admob_native3,String admob_native4,String fb_inter2,String fb_inter3,
                             String fb_inter4,String fb_banner2,String fb_banner3,String fb_banner4,String fb_native1,String fb_native2,String fb_native3,
                             String fb_native4,String admob_count,String fb_count,String show_ads,String admob_open,String admob_intervid1,String admob_reward1,String fb_intervid1,String fb_nativebanner1,String fb_reward1,String link,String link1) {
            // on below line we are creating a variable for our sqlite database and calling writable method as we are writing data in our database.
            SQLiteDatabase db = this.getWritableDatabase();

            // The insert names no columns, so values bind by position to the table's column order.
            // The array length must match the placeholder count or execSQL throws.
            String qry = "insert into adview values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            Object[] values = {admob_banner, admob_inter, admob_banner1, admob_inter1, admob_intervid, admob_native, admob_reward, fb_banner, fb_inter, fb_banner1, fb_inter1, fb_reward, fb_native, fb_nativebanner, web_link, startapp, isupdate, console, loadersec, admob_inter2, admob_inter3, admob_inter4, admob_banner2, admob_banner3, admob_banner4, admob_native1, admob_native2, admob_native3, admob_native4, fb_inter2, fb_inter3, fb_inter4, fb_banner2, fb_banner3, fb_banner4, fb_native1, fb_native2, fb_native3, fb_native4, admob_count, fb_count, show_ads, admob_open, admob_intervid1, admob_reward1, fb_intervid1, fb_nativebanner1, fb_reward1, link, link1};
            // values are stored as text, a missing one as "null"
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(values[i]);
            }
            // at last we are running a query to add it to our sqlite database.
            Log.d("Quryy",qry);
            // The values are passed as bind arguments rather than pasted into the text, and the
            // log line shows only the template.
            db.execSQL(qry, values);
        }
        public void clearAds(){
            // Any failure, including one while opening the database, is caught and dropped, so the
            // caller gets no sign that rows remain.
            try{
                SQLiteDatabase db = this.getWritableDatabase();

                // String.format with no arguments returns this text unchanged. The delete removes
                // every row in adview.
                String qry = String.format("delete from adview");

                db.execSQL(qry);
            }
            catch (Exception ex){}
        }

}
