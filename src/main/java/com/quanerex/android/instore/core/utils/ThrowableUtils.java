/*
 * Turns a throwable into a one-line text made of the class name, a colon and a reason.
 */
package com.quanerex.android.instore.core.utils;

import androidx.annotation.NonNull;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public final class ThrowableUtils {

    private ThrowableUtils() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    /**
     * Extracting the reason when a given throwable is occurred
     * @param th exception
     * @return human description of reason
     */
    @NonNull
    public static String describe(@NonNull final Throwable th) {
        final StringBuilder description = new StringBuilder();
        description.append(th.getClass().getName());
        description.append(": ");

        // The message comes first when there is one. Without it, a timeout type gives, for
        // example, "java.net.SocketTimeoutException: timeout", and any other type gives "unknown".
        // The cause is never examined.
        if (th.getMessage() != null) {
            description.append(th.getMessage());
        } else if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
            description.append("timeout");
        } else {
            description.append("unknown");
        }
        return description.toString();
    }
}
