/*
 * Checks network state and VPN-style interfaces and shows a no-internet alert. getInstance lazily
 * creates one shared object. The two checks use only the Activity passed in and the system's
 * interface list, not any fields.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class ConnectionHelper {
    public static ConnectionHelper instance;

     public static ConnectionHelper getInstance() {
        if (instance == null) {
            instance = new ConnectionHelper();
        }
        return instance;
    }

    public int attempts = 1;
    public void showNoInternetDialog(Activity activity) {

        // The check stops the dialog code from running for a null activity or one that is closing,
        // since a finishing activity cannot show a window.
        if (activity != null && !activity.isFinishing()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("No internet Connection");
            builder.setMessage("Please turn on internet connection to continue!");
                    builder.setPositiveButton("ok", (dialogInterface, i) -> {
                        ignoreClick(dialogInterface, i);
                    }).show();

            builder.create().show();


        }

    }

    /**
     * Empty handler: the positive button dismisses the dialog by itself, so nothing else has to
     * happen on click.
     */
    public static void ignoreClick(DialogInterface dialogInterface, int i) {

    }


    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null in
     * that case.
     */
    public boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public interface ConnectionCallback {
        void onRetry();
    }

    public boolean isVpnActive() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface intf : interfaces) {
                // iface changes only for interfaces that are up, so a down interface is checked
                // under the last up name, or the empty string if none came before, which matches
                // nothing.
                if (intf.isUp())
                    iface = intf.getName();
                Log.d("DEBUG", "IFACE NAME: " + iface);
                // This is a substring test, so names such as "tun0" or any name containing "ppp"
                // count as a VPN.
                if ((iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // If the interfaces cannot be listed, the method falls through and reports no VPN.
            e.printStackTrace();
        }
        return false;
    }

}
