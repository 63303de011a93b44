package com.quanerex.android.wallet.home.sections.core.networking;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2;
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import retrofit2.Response;

/**
 * Network utils.
 */
public final class RetrofitUtils {
    private RetrofitUtils () {
        //Utils class
    }
    /**
     * Converts the exceptions for specific ones.
     * @return specific exception or cause.
     */
    public static Throwable convertException(final Throwable e) {

        // Every throwable is logged as a breadcrumb before conversion, including ones returned
        // unchanged.
        AppMonitoring.errorTracking.addBreadcrumb(new Breadcrumb2("convertException: " + e,null, BreadcrumbType.CUSTOM, null));

        Throwable throwable = e;

        // These subclass checks must come before the IOException branch, which would otherwise
        // match them too.
        if (e instanceof UnknownHostException) {
            throwable = new NoConnectivityException(e);
        } else if (e instanceof InterruptedIOException) {
            throwable = catchInterruptedIOException(e);
        } else if (e instanceof IOException) {
            throwable = new RequestException(e);
        }

        // Throwables that are not I/O exceptions pass through as the same object.
        return throwable;
    }

    private static Throwable catchInterruptedIOException(final Throwable e) {
        try {
            return new RequestException(e);
        } catch (final Exception exception) {
            return new RequestException(408);
        }
    }

    /**
     * Unwrap the response.
     * @param response the response to get the body.
     * @param <T> the type of the body.
     * @return the body of the response.
     */
    public static <T> T unwrapResponse(final Response<T> response) {

        // Failed responses throw; e.g. code 404 raises a RequestException with 404 in its message.
        if (RetrofitUtils.isRequestFailed(response)) {
            throw new RequestException(response.code());
        } else {
            // The body may still be null on success, such as for an empty response.
            return response.body();
        }
    }

    /**
     * Verify if the request failed.
     * @param response the response to verify.
     * @param <T> the type of the body.
     * @return true if the request was not ok, false otherwise.
     */
    public static <T> boolean isRequestFailed(final Response<T> response) {
        // Any code outside 2xx, including 3xx, counts as failed.
        return !response.isSuccessful() || isErrorCode(response.code());
    }

    private static boolean isErrorCode(final int code) {
        return (code >= 400  && code < 600);
    }
}
