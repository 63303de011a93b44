/*
 * Holds HTTP status codes and message fragments for turning request failures into error text. The
 * class has only compile-time constants and a stateless INSTANCE, with no methods.
 */
package com.quanerex.android.login.challenges.network.networking.mapper;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

public final class HttpErrorMapper {
    public static State conflictStatusState;
    public static State badRequestStatusState;
    public static State notFoundStatusState;
    public static State tooManyRequestsStatusState;
    public static State forbiddenStatusState;
    public static State validationErrorStatusState;
    public static State clientClosedStatusState;
    public static State internalErrorStatusState;
    public static State networkErrorStatusState;
    public static State httpPrefixState;
    public static State messageSeparatorState;
    public static State unknownErrorMessageState;
    public static State errorMessageState;

    @NotNull
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    public static final int CONFLICT_STATUS = 409;

    public static final int BAD_REQUEST_STATUS = 400;

    public static final int NOT_FOUND_STATUS = 404;

    public static final int TOO_MANY_REQUESTS_STATUS = 429;

    public static final int FORBIDDEN_STATUS = 403;

    /**
     * Shares the value 400 with BAD_REQUEST_STATUS, so a status of 400 matches both. A switch that
     * lists both as case labels would not compile, because the labels would be duplicates.
     */
    public static final int VALIDATION_ERROR_STATUS = 400;

    public static final int CLIENT_CLOSED_STATUS = 499;

    public static final int INTERNAL_ERROR_STATUS = 500;

    public static final int NETWORK_ERROR_STATUS = 599;

    /**
     * Together with MESSAGE_SEPARATOR, a status and a message would join as HTTP 404: Not found.
     */
    @NotNull
    public static final String HTTP_PREFIX = "HTTP ";

    @NotNull
    public static final String MESSAGE_SEPARATOR = ": ";

    @NotNull
    public static final String UNKNOWN_ERROR_MESSAGE = "Unknown error";
}
