/*
 * Runs the app's launch flow as a JUnit run from a main method and prints each screen change along
 * the way. start builds LauncherActivity, then repeatedly takes the intent the last screen queued
 * and builds that activity from it, until no intent is left. The last activity built is the
 * landing screen, and a HomeActivity landing also prints its server-count text and map layer
 * count.
 */
package com.ZenteTro.VPN;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ZenteTro.VPN.Activity.HomeActivity;
import com.ZenteTro.VPN.Activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, doing the host's part only: it launches
 * LauncherActivity on Robolectric's device, whose network is up, starts each activity that the app
 * asks for as Android would, and prints what the screen it lands on shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // The property is set before the run begins, so the Robolectric runner sees it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The exit code is 0 only if every test passed, and 1 otherwise.
        System.exit(new JUnitCore().run(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next;
        // Unlike Fixtures.nextStarted, this loop does not idle the main looper itself before
        // reading the queue.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println(screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            // The full class name is loaded reflectively, and the unchecked cast assumes it names
            // an Activity.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("Screen: " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
        if (screen instanceof HomeActivity) {
            HomeActivity home = (HomeActivity) screen;
            System.out.println(((TextView) home.findViewById(R.id.homeTotalServers)).getText());
            // layers is read from another package, so it must stay public.
            System.out.println("Map layers: " + home.layers.size());
        }
    }
}
