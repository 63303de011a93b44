package com.quanerex.android.melidata.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Utility class to get the current connectivity type of the device.
 *
 * This class provides a method to get the name of the current connectivity type of the device (e.g. WIFI, NONE).
 */
internal class ConnectivityUtils {

    companion object {

        /**
         * Sentinel values returned in place of a network type name.
         */
        const val NO_CONNECTIVITY = "NONE"
        const val NO_PERMISSION = "NO_PERMISSION"

        /**
         * Retrieves the name of the current connectivity type of the device.
         *
         * @param context The application context.
         * @return The name of the connectivity type. Returns "NONE" if there is no connectivity, or "NO_PERMISSION" if the ACCESS_NETWORK_STATE permission is missing.
         */
        @JvmStatic
        fun getConnectivityTypeName(context: Context): String {
            // Stays NONE when there is no active network or when a non-security exception is
            // caught.
            var typeName = NO_CONNECTIVITY
            try {
                val netInfo = getNetworkInfo(context)
                if (netInfo != null) {
                    // Prefers the subtype name, such as LTE on a mobile network. It falls back to
                    // the type name, such as WIFI, when the subtype is null or empty.
                    typeName = if (netInfo.subtypeName?.isNotEmpty() == true) {
                        netInfo.subtypeName
                    } else {
                        netInfo.typeName
                    }
                }
            } catch (se: SecurityException) {
                typeName = NO_PERMISSION
            } catch (e: Exception) {
                // The formatted message is built but not reported.
                String.format("Error getting connectivity type name: %s", e.message)
            }

            return typeName
        }

        /**
         * Retrieves the current active network information.
         *
         * @param context The application context.
         * @return The active NetworkInfo object. Returns null if there is no network information available.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun getNetworkInfo(context: Context): NetworkInfo? {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var net: NetworkInfo? = null
            try {
                // Any exception here, including a SecurityException, is swallowed and the method
                // returns null.
                net = connMgr.activeNetworkInfo
            } catch (e: Exception) {
                // The formatted message is built but not reported.
                String.format("Error getting network info: %s", e.message)
            }

            return net
        }
    }
}
