/*
 * Describes a failed API call by message, error, status, cause and a Kind of NETWORK, HTTP or
 * UNEXPECTED. networkError and unexpectedError copy the throwable's message and leave the other
 * fields null. httpError parses the Retrofit error body with Gson through getApiError and
 * getErrorBodyAs, keeps its message and cause, and takes the status from the response code. When
 * the body is absent or cannot be parsed, getApiError falls back to an empty UNEXPECTED error
 * built by Builder.
 */
package com.quanerex.android.modalsengine.model;

import com.google.android.gms.common.annotation.KeepName;
import com.google.gson.Gson;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

@KeepName
@Model
public class ApiError {

    public final String message;

    public final String error;

    public final Integer status;

    public final List<Object> cause;

    public final Kind kind;

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    public ApiError(String message, String error, Integer status, List cause, Kind kind) {
        this.message = message;
        this.error = error;
        this.status = status;
        this.cause = cause;
        this.kind = kind;
    }

    private ApiError(Builder builder) {
        this.message = builder.message;
        this.error = builder.error;
        this.status = builder.status;
        this.cause = builder.cause;
        this.kind = builder.kind;
    }

    public static ApiError networkError(IOException exception) {
        return new ApiError(exception.getMessage(), null, null, null, Kind.NETWORK);
    }

    public static ApiError httpError(Response<?> response) {
        ApiError apiError = getApiError(response);
        String message = apiError.message;
        // Example: a 404 whose body parses to message "x" gives message and error both "x", status
        // 404 and kind HTTP; a null response gives status 0 and a null message, error and cause.
        return new ApiError(message, message, Integer.valueOf(response == null ? 0 : response.code()), apiError.cause, Kind.HTTP);
    }

    public static ApiError unexpectedError(Throwable throwable) {
        return new ApiError(throwable.getMessage(), null, null, null, Kind.UNEXPECTED);
    }

    public static ApiError getApiError(Response<?> response) {
        ApiError apiError = null;
        try {
            apiError = getErrorBodyAs(ApiError.class, response);
        } catch (Exception e) {
            // Failures while reading or parsing the body are only logged at debug level, and the
            // fallback below is used instead.
            Log.debug(e);
        }
        return apiError == null ? new Builder().withKind(Kind.UNEXPECTED).build() : apiError;
    }

    /**
     * Delegates to the private builder constructor; the int argument is ignored.
     */
    public ApiError(Builder builder, int unused) {
        this(builder);
    }

    public static class Builder {
        private List<Object> cause;
        private String error;
        private Kind kind;
        private String message;
        private Integer status;

        public ApiError build() {
            return new ApiError(this, 0);
        }

        public Builder withKind(Kind kind) {
            this.kind = kind;
            return this;
        }
    }

    public static <T> T getErrorBodyAs(Class<T> type, Response<?> response) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // Gson fills the fields by JSON name, so any fields missing from the body stay null.
        return new Gson().fromJson(response.errorBody().string(), type);
    }

    @Override
    public String toString() {
        return "ApiError{message='" + this.message + "', error='" + this.error + "', status=" + this.status + ", cause=" + this.cause + ", kind=" + this.kind + '}';
    }
}
