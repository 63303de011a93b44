/*
 * Debin redirect error states with their error contexts: NETWORK_ERROR has none, so its
 * getErrorCodeContext returns null, while DEFAULT_ERROR holds a fixed OPB context.
 */
package com.quanerex.android.opb_redirect.redirect.debin.state;

import com.quanerex.android.errorhandler.utils.ErrorCodeContext;

public enum DebinStateError
{
    NETWORK_ERROR(null),
    DEFAULT_ERROR(new ErrorCodeContext("OPB", "10", null, "DebinRedirectActivity", "Connection with api failed.", 4, null));

    private final ErrorCodeContext errorCodeContext;

    DebinStateError(ErrorCodeContext errorCodeContext) {
        this.errorCodeContext = errorCodeContext;
    }

    public final ErrorCodeContext getErrorCodeContext() {
        return errorCodeContext;
    }
}
