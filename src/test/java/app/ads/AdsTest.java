/*
 * Robolectric tests for the ad code: InterstitialManager's chain of backup interstitials,
 * navigation when no ad is shown, banner fallback and the ad settings table. Ad loads fail here,
 * which drives the error paths. Pending main-looper tasks are run by hand, and
 * Fixtures.nextStarted takes the next started intent. Tests that change AdUnits' static fields
 * reset them, since the fields outlive each test.
 */
package app.ads;

import static com.ZenteTro.VPN.Fixtures.insertAd;
import static com.ZenteTro.VPN.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * A bare activity built through setup is the context for every ad object.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadErrorsCreateTheBackupSlotsInOrder() {
        InterstitialManager manager = new InterstitialManager(activity);
        assertNull(manager.backupAd);
        // The first load's error arrives as a queued main-looper task; running that one task
        // creates backupAd.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotNull(manager.backupAd);
        assertNull(manager.secondBackupAd);
        // After nextStarted the second backup exists as well, so the slots fill one after the
        // other.
        nextStarted();
        assertNotNull(manager.secondBackupAd);
    }

    @Test
    public void showWithNothingLoadedNavigatesAndADismissalReloadsAndNavigates() {
        InterstitialManager manager = new InterstitialManager(activity);
        // Takes any start left over from construction, so the next check sees only the navigation
        // from show.
        nextStarted();
        Intent target = new Intent("target");
        manager.show(target);
        assertSame(target, nextStarted());
        // The same intent object comes back with FLAG_ACTIVITY_NEW_TASK added, so the manager
        // changes the caller's intent in place.
        assertTrue((target.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        InterstitialAd backup = manager.backupAd;
        // A dismissal both reloads and navigates to the stored target again.
        new InterstitialListener(manager, activity).onInterstitialDismissed(manager.interstitialAd);
        assertSame(target, nextStarted());
        // the reload failed again and chained on to a new backup slot
        assertNotSame(backup, manager.backupAd);
        // AdLauncher's close callback also repeats the last target.
        new AdLauncher(manager).onAdClosed();
        assertSame(target, nextStarted());
    }

    @Test
    public void bannersFallBackInOrder() {
        AdUnits.fbBanner = "fb";
        AdUnits.admobBanner = "admob";
        RelativeLayout container = new RelativeLayout(activity);
        new BannerAd(activity, container).loadBanner();
        // The Facebook view fails first and AdMob takes its place, leaving only the AdMob view in
        // the container.
        nextStarted();
        // each failed view gives its place to the next source
        assertEquals(1, container.getChildCount());
        assertEquals("admob", ((AdView) container.getChildAt(0)).getAdUnitId());

        // With no Facebook id, the AdMob banner is used straight away.
        AdUnits.fbBanner = "";
        new BannerAd(activity, container).loadBanner();
        assertEquals(1, container.getChildCount());
        assertEquals("admob", ((AdView) container.getChildAt(0)).getAdUnitId());
        // Reset so that later tests start with no banner id.
        AdUnits.admobBanner = "";
    }

    @Test
    public void adSettingsStoreNullTextClearAndDropOnUpgrade() {
        AdDatabase db = new AdDatabase(activity);
        // A row of 50 values, all null except the first; insertAd stores each null as the text
        // "null".
        String[] row = new String[50];
        row[0] = "banner-1";
        insertAd(db, row);
        Cursor c = db.getReadableDatabase().rawQuery("SELECT admob_banner, admob_inter FROM adview", null);
        c.moveToFirst();
        assertEquals("banner-1", c.getString(0));
        assertEquals("null", c.getString(1));
        c.close();

        // clearAds empties the table.
        db.clearAds();
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "adview"));
        insertAd(db, row);
        SQLiteDatabase raw = db.getWritableDatabase();
        // Going from version 2 to 3 drops the stored rows.
        db.onUpgrade(raw, 2, 3);
        assertEquals(0, DatabaseUtils.queryNumEntries(raw, "adview"));
    }

    @Test
    public void adUnitsReadTheNewestRow() {
        // Loading before any insert leaves every id empty.
        AdUnits.load(activity);
        assertEquals("", AdUnits.fbBanner1);
        String[] row = new String[50];
        // Index 9 of the row maps to the fb_banner1 column.
        row[9] = "old";
        insertAd(new AdDatabase(activity), row);
        row[9] = "new";
        insertAd(new AdDatabase(activity), row);
        AdUnits.load(activity);
        assertEquals("new", AdUnits.fbBanner1);
        assertEquals("", AdUnits.admobBanner);
    }
}
