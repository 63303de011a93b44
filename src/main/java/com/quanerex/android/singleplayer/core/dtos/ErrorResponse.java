/*
 * Immutable error value made only through three static factories, which fill a private builder
 * with a numeric type, an optional message and, for HTTP failures, the status code. httpError sets
 * type 2 with the response's message and code, networkError sets type 1, and unexpectedError sets
 * type 0; status stays 0 outside httpError.
 */
package com.quanerex.android.singleplayer.core.dtos;

import java.io.IOException;

import retrofit2.Response;

public final class ErrorResponse {

    public final int type;
    public final String message;
    public final int status;

    private static final class Builder {

        int errorType;
        String errorMessage;
        int errorStatus;

        Builder withErrorType(int errorType) {

            this.errorType = errorType;
            return this;
        }

        Builder withMessage(String errorMessage) {

            this.errorMessage = errorMessage;
            return this;
        }

        Builder withStatus(int errorStatus) {

            this.errorStatus = errorStatus;
            return this;
        }

        ErrorResponse build() {

            return new ErrorResponse(this);
        }

        @Override
        public String toString() {

            return "Builder{"
                    + "errorType="
                    + errorType
                    + ", errorMessage='"
                    + errorMessage
                    + '\''
                    + ", errorStatus="
                    + errorStatus
                    + '}';
        }
    }

    /**
     * A null response falls back to unexpectedError(null), giving type 0, a null message and
     * status 0.
     */
    public static ErrorResponse httpError(Response<?> response) {

        if (response == null) {
            return unexpectedError(null);
        }

        return new Builder().withMessage(response.message()).withErrorType(2).withStatus(response.code())
                .build();
    }

    public static ErrorResponse unexpectedError(Throwable e) {

        // Without a throwable the message stays null.
        if (e == null) {
            return new Builder().withErrorType(0).build();
        }

        return new Builder().withMessage(e.getMessage()).withErrorType(0).build();
    }

    /**
     * The exception must be non-null, since its message is read without a check.
     */
    public static ErrorResponse networkError(IOException exception) {

        return new Builder().withMessage(exception.getMessage()).withErrorType(1).build();
    }

    /**
     * Copies the builder's values into final fields, so the instance never changes afterwards.
     */
    private ErrorResponse(Builder builder) {

        type = builder.errorType;
        message = builder.errorMessage;
        status = builder.errorStatus;
    }

    @Override
    public String toString() {

        return "ErrorResponse{" + "type=" + type + ", message='" + message + '\'' + ", status="
                + status + '}';
    }
}
