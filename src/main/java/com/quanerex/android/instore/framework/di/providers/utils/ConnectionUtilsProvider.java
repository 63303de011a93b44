/*
 * Chooses a ConnectionChecker for the app: one backed by Android's ConnectivityManager when that
 * service is available, otherwise a DisconnectedChecker that always answers false. An exception
 * during the lookup also leads to the fallback, so such errors do not reach the caller.
 */
package com.quanerex.android.instore.framework.di.providers.utils;

import android.app.Application;
import android.net.ConnectivityManager;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.instore.framework.connection.ConnectionChecker;
import com.quanerex.android.instore.framework.connection.ISConnectionManagerImpl;

public final class ConnectionUtilsProvider {
    /**
     * Marked volatile so a value written by one thread is seen by others; createConnectionManager
     * neither reads nor writes it.
     */
    public static volatile ConnectionChecker connectionChecker;
    public static final ConnectionUtilsProvider INSTANCE = new ConnectionUtilsProvider();
    public static final String TAG = ConnectionUtilsProvider.class.getSimpleName();

    private ConnectionUtilsProvider() {}

    public static ConnectionChecker createConnectionManager(Application application) {
        String tag = TAG;
        ConnectionChecker checker;
        try {
            // "connectivity" is the name Android registers the ConnectivityManager service under.
            Object systemService = application.getSystemService("connectivity");
            ConnectivityManager manager;
            // instanceof is false for null, so a missing service also takes the null branch below.
            if (systemService instanceof ConnectivityManager) {
                manager = (ConnectivityManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                Log.logConnectivityManagerFound(tag);
                checker = new ISConnectionManagerImpl(manager);
            } else {
                Log.logConnectivityManagerMissing(tag);
                checker = DisconnectedChecker.INSTANCE;
            }
        } catch (Throwable e) {
            // Any failure falls back to a checker that always reports no connection
            Log.d(tag);
            checker = DisconnectedChecker.INSTANCE;
        }
        return checker;
    }

    /**
     * Stateless shared fallback; isConnected logs under the provider's tag on each call and
     * reports no connection.
     */
    public static final class DisconnectedChecker implements ConnectionChecker {
        public static final DisconnectedChecker INSTANCE = new DisconnectedChecker();

        private DisconnectedChecker() {}

        @Override
        public final boolean isConnected() {
            Log.i(ConnectionUtilsProvider.TAG);
            return false;
        }
    }
}
