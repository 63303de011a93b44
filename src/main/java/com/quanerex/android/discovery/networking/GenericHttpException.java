/*
 * Checked IOException that carries the HTTP status of a failed server response, both in the
 * message (a code of 404 gives "Server response: HTTP 404") and through getErrorCode.
 */
package com.quanerex.android.discovery.networking;

import java.io.IOException;

public class GenericHttpException extends IOException {
    private static final long serialVersionUID = -787051011247565555L;
    private final Integer errorCode;

    public GenericHttpException(Integer errorCode) {
        super("Server response: HTTP " + errorCode);
        this.errorCode = errorCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
