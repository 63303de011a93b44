/*
 * Wraps the cause of a failed API call with an optional response code, and treats the code as a
 * server error when its decimal text begins with 5.
 */
package com.quanerex.android.discovery.core.exceptions;

import kotlin.text.StringsKt;

/**
 * Exception for an API error, with its response code when known.
 */
public final class ApiErrorDiscoveryException extends DiscoveryException {

    private final Integer code;

    public ApiErrorDiscoveryException(final Throwable throwable, final Integer code) {
        super(throwable);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Checks the decimal text of the code, so 503 gives "503" and true, 404 gives false, and a
     * null code gives false.
     */
    public boolean isServerError() {
        if (code != null) {
            String stringCode = code.toString();
            return stringCode != null && StringsKt.startsWith(stringCode, "5", false);
        }
        return false;
    }
}
