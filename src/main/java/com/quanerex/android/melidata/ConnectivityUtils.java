/*
 * Reports which kind of network the device is using, as a short name. It asks the system
 * connectivity service for the active network and prefers that network's subtype name, falling
 * back to its type name. It returns "NONE" when there is no active network or no connectivity
 * service, and "NO_PERMISSION" when the query throws a SecurityException.
 */
package com.quanerex.android.melidata;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityUtils {
    static final String NO_PERMISSION = "NO_PERMISSION";
    static final String NO_CONNECTIVITY = "NONE";

    private static NetworkInfo getNetworkInfo(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork;
        }

        return null;
    }

    static String getConnectivityTypeName(final Context context) {
        // Starts as NO_PERMISSION so that, when a SecurityException skips the assignments below,
        // that value is what is returned.
        String connectivityName = NO_PERMISSION;
        try {
            NetworkInfo activeNetwork = getNetworkInfo(context);
            if (activeNetwork != null) {
                // An empty subtype name counts as missing, so the type name is used instead.
                if (activeNetwork.getSubtypeName() != null && !activeNetwork.getSubtypeName().isEmpty()) {
                    connectivityName = activeNetwork.getSubtypeName();
                } else {
                    connectivityName = activeNetwork.getTypeName();
                }
            } else {
                connectivityName = NO_CONNECTIVITY;
            }
        } catch (SecurityException e) {
            //ignore
        }
        return connectivityName;
    }
}
