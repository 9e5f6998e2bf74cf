/*
 * Checks for a network when the app starts and decides where to go: with no connection it shows an
 * error dialog, otherwise it opens LoaderActivity on the first launch of the process and
 * HomeActivity on later ones, then finishes.
 */
package com.ZenteTro.VPN.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ZenteTro.VPN.App;
import com.ZenteTro.VPN.R;

public class LauncherActivity extends Activity {

    /**
     * Static, so it lasts for the life of the process and resets to false when the process is
     * restarted.
     */
    public static boolean launched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager cm = (ConnectivityManager) App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Counts a network that is still connecting as connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            AlertDialog.Builder errorAlert = new AlertDialog.Builder(this);
            errorAlert.setTitle(getString(R.string.network_error));
            errorAlert.setMessage(getString(R.string.network_error_message));
            String okText = getString(R.string.ok);
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    // For this plain Activity onBackPressed finishes it, so confirming the dialog
                    // closes the launcher.
                    onBackPressed();
                }
            };
            errorAlert.setPositiveButton(okText, okListener);
            errorAlert.create().show();
        } else {
            // Only the first successful launch in a process goes through LoaderActivity; the flag
            // is set before starting it, so later launches go straight to HomeActivity.
            if (!launched) {
                launched = true;
                startActivity(new Intent(this, LoaderActivity.class));
            } else {
                startActivity(new Intent(this, HomeActivity.class));
            }
            finish();
        }
    }
}
