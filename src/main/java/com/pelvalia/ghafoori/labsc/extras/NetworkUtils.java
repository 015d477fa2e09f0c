/*
 * Static helper around the system ConnectivityManager. The private constructor prevents instances
 * from being created.
 */
package com.pelvalia.ghafoori.labsc.extras;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network helpers.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Tells whether the device has a connected network.
     *
     * @param context any context
     * @return true when the active network is connected
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both lead to false, so callers
        // never have a null to handle. getActiveNetworkInfo needs the ACCESS_NETWORK_STATE
        // permission.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
