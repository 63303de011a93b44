/*
 * Singleton of fixed English error texts, one for each failure kind the names list, plus a prefix
 * and two fallback texts, all assigned once in the static initializer, which leaves every State
 * field null.
 */
package com.quanerex.android.login.challenges.viewmodel.mapper;

import androidx.compose.runtime.State;

public final class ErrorMessageStrings {
    public static State NETWORK_ERROR_STATE;
    public static State SERVER_ERROR_STATE;
    public static State NOT_FOUND_STATE;
    public static State TOO_MANY_ATTEMPTS_STATE;
    public static State INVALID_REQUEST_STATE;
    public static State INVALID_SERVER_RESPONSE_STATE;
    public static State ERROR_PROCESSING_PREFIX_STATE;
    public static State UNKNOWN_ERROR_STATE;
    public static State UNEXPECTED_ERROR_STATE;
    public static State STATE_AFTER_UNEXPECTED_ERROR;
    public static final ErrorMessageStrings INSTANCE;
    public static final String NETWORK_ERROR;
    public static final String SERVER_ERROR;
    public static final String NOT_FOUND;
    public static final String TOO_MANY_ATTEMPTS;
    public static final String INVALID_REQUEST;
    public static final String INVALID_SERVER_RESPONSE;
    public static final String ERROR_PROCESSING_PREFIX;
    public static final String UNKNOWN_ERROR;
    public static final String UNEXPECTED_ERROR;

    static {
        ErrorMessageStrings instance = new ErrorMessageStrings();
        INSTANCE = instance;
        NETWORK_ERROR = "Network error";
        SERVER_ERROR = "Server error";
        NOT_FOUND = "Resource not found";
        TOO_MANY_ATTEMPTS = "Too many attempts";
        INVALID_REQUEST = "Invalid request";
        INVALID_SERVER_RESPONSE = "Invalid server response";
        // Unlike the other texts this one ends with a colon and a space, so a detail can be
        // appended directly; appending timeout gives Error processing response: timeout.
        ERROR_PROCESSING_PREFIX = "Error processing response: ";
        // UNKNOWN_ERROR and UNEXPECTED_ERROR are separate strings with different wording, so
        // choosing one over the other shows a different text.
        UNKNOWN_ERROR = "Unknown error";
        UNEXPECTED_ERROR = "Unexpected error";
    }
}
