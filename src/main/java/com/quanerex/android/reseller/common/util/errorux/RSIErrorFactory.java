/*
 * Builds an RSIError through a static method from a status code, throwable, error type and screen
 * name. It passes null for the remaining constructor arguments and a fixed mask, so callers never
 * deal with those extra parameters.
 */
package com.quanerex.android.reseller.common.util.errorux;

import com.quanerex.android.reseller.common.util.errorux.model.ErrorType;
import com.quanerex.android.reseller.common.util.errorux.model.RSIError;

public final class RSIErrorFactory implements ErrorUxFactory {

    public static RSIError createError(int status, Throwable throwable, ErrorType errorType, String screenName) {
        // Mask 48 leaves the two trailing constructor arguments at their defaults
        return new RSIError(status, throwable, errorType, screenName, null, null, 48, null);
    }
}
