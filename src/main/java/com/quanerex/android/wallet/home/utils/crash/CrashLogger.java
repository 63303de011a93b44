/*
 * Sends exceptions to app monitoring as custom errors unless their exact class is in an ignore set
 * built once in the constructor.
 */
package com.quanerex.android.wallet.home.utils.crash;


import com.google.android.gms.common.api.ApiException;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.wallet.home.networking.ClientErrorException;
import com.quanerex.android.wallet.home.networking.NoConnectivityException;
import com.quanerex.android.wallet.home.networking.RequestException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.internal.http2.StreamResetException;

import retrofit2.HttpException;

public class CrashLogger {
    /**
     * Lookup matches the exact runtime class, not subclasses: SocketTimeoutException is listed
     * separately from InterruptedIOException, and a subclass of SSLException that is not listed is
     * still logged.
     */
    public final HashSet<Class> ignoredExceptions;

    public CrashLogger() {
        HashSet<Class> hashSet = new HashSet<>();
        this.ignoredExceptions = hashSet;
        // The flag is read only once, at construction, with false as the default; only when it is
        // true is ClientErrorException added to the ignored set, so by default client errors are
        // logged.
        if (FeatureFlagChecker.isFeatureEnabled("is_client_error_log_enabled", false)) {
            hashSet.add(ClientErrorException.class);
        }
        hashSet.add(NoConnectivityException.class);
        hashSet.add(RequestException.class);
        hashSet.add(ConnectException.class);
        hashSet.add(SocketTimeoutException.class);
        hashSet.add(HttpException.class);
        hashSet.add(NullPointerException.class);
        hashSet.add(UnknownHostException.class);
        hashSet.add(InterruptedIOException.class);
        hashSet.add(IOException.class);
        hashSet.add(SSLPeerUnverifiedException.class);
        hashSet.add(ApiException.class);
        hashSet.add(SocketException.class);
        hashSet.add(SSLProtocolException.class);
        hashSet.add(SSLException.class);
        hashSet.add(StreamResetException.class);
    }

    public final void logException(String str, Throwable th) {
        // The message is the tag, a colon and the throwable's toString; the original throwable is
        // kept as the cause of the new Throwable that is reported.
        String message = str + ": " + th.toString();
        if (!this.ignoredExceptions.contains(th.getClass())) {
            AppMonitoring.a.getClass();
            AppMonitoring.e.addCustomError(new Throwable(message, th), new HashMap());
        }
    }
}
