/*
 * Keeps the application context in a static field at startup, so code without an activity, such as
 * AppSettings, can reach preferences. The field is null until onCreate runs.
 */
package com.ZenteTro.VPN;

import android.app.Application;
import android.content.Context;

/**
 * The application; its context serves the code that has no activity at hand.
 */
public class App extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
