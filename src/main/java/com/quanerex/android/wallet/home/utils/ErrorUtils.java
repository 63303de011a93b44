/*
 * Converts network failures into the module's own exception types and turns a retrofit Response
 * into its body or a thrown exception, chosen by status code.
 */
package com.quanerex.android.wallet.home.utils;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType;
import com.quanerex.android.wallet.home.networking.ClientErrorException;
import com.quanerex.android.wallet.home.networking.NoConnectivityException;
import com.quanerex.android.wallet.home.networking.RequestException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import retrofit2.Response;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static Throwable convertException(Throwable th) {
        AppMonitoring.a.getClass();
        // A breadcrumb with the original throwable is recorded before any conversion, so the
        // unconverted error stays visible in monitoring.
        AppMonitoring.e.u(new com.quanerex.android.app_monitoring.core.services.errortracking.c("convertException: " + th, null, BreadcrumbType.CUSTOM, null));
        if (th instanceof UnknownHostException) {
            return new NoConnectivityException(th);
        }
        // InterruptedIOException is also an IOException, so it has to be tested first; after the
        // UnknownHostException check, any other IOException becomes a RequestException, and every
        // other throwable is returned unchanged.
        if (th instanceof InterruptedIOException) {
            try {
                return new RequestException(th);
            } catch (Exception unused) {
                // request timeout
                return new RequestException(408);
            }
        } else if (th instanceof IOException) {
            return new RequestException(th);
        } else {
            return th;
        }
    }

    public static Object extractBody(Response response) {
        // Codes 500 to 599 throw RequestException and 400 to 499 throw ClientErrorException; every
        // other code returns the body, e.g. 503 throws, 404 throws, 200 returns the body and 600
        // also returns it.
        if (response.code() >= 500 && response.code() < 600) {
            throw new RequestException(response.code());
        } else if (response.code() < 400 || response.code() >= 500) {
            return response.body();
        } else {
            throw new ClientErrorException(response.code());
        }
    }
}
