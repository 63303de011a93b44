/*
 * Turns a failed Retrofit call into one error value tagged with a Kind: an HTTP error response, an
 * IOException or any other Throwable. httpError reads the response's JSON error body through
 * getApiError, which parses it with Gson in getErrorBodyAs and falls back to an empty UNEXPECTED
 * error when there is nothing to parse. The parsed message and cause are kept, the status comes
 * from the response and the kind is forced to HTTP. Reading the body consumes it, so callers
 * should not read it again afterwards.
 */
package com.quanerex.android.mgm.mgm.dtos;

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

    public enum Kind {
        /**
         * An error occurred in the network.
         */
        NETWORK,
        /**
         * An error or unknown type returned by the API.
         */
        HTTP,
        /**
         * An error unexpected occurred in runtime.
         */
        UNEXPECTED
    }

    /**
     * Readable message.
     */
    public final String message;

    /**
     * Technical ID of the error.
     */
    public final String error;

    /**
     * HTTP error status.
     */
    public final Integer status;

    /**
     * Cause of the error.
     */
    public final List<Object> cause;

    /**
     * Kind of the error.
     */
    public final Kind kind;

    public ApiError(final String message,
                    final String error,
                    final Integer status,
                    final List cause,
                    final Kind kind) {
        this.message = message;
        this.error = error;
        this.status = status;
        this.cause = cause;
        this.kind = kind;
    }

    public static class Builder {
        private String message;
        private String error;
        private Integer status;
        private List<Object> cause;
        private Kind kind;

        public Builder() {

        }

        public Builder withKind(Kind kind) {
            this.kind = kind;
            return this;
        }

        /**
         * Only kind is ever set through this builder, so every other field of the result is null.
         */
        public ApiError build() {
            return new ApiError(this);
        }
    }

    private ApiError(Builder builder) {
        message = builder.message;
        error = builder.error;
        status = builder.status;
        cause = builder.cause;
        kind = builder.kind;
    }

    /**
     * Never returns null. Example: a 404 response whose body is not valid JSON gives a null
     * message and cause, status 404, kind HTTP.
     */
    public static ApiError httpError(Response response) {
        ApiError error = getApiError(response);

        return new ApiError(
                error.message,
                error.message,
                response == null ? 0 : response.code(),
                error.cause,
                Kind.HTTP);
    }

    public static ApiError networkError(IOException exception) {
        // Only message and kind are filled; message is null when the exception has none.
        return new ApiError(exception.getMessage(), null, null, null, Kind.NETWORK);
    }

    public static ApiError unexpectedError(Throwable error) {
        return new ApiError(error.getMessage(), null, null, null, Kind.UNEXPECTED);
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "message='" + message + '\'' +
                ", error='" + error + '\'' +
                ", status=" + status +
                ", cause=" + cause +
                ", kind=" + kind +
                '}';
    }

    /**
     * Any exception while reading or parsing is logged and swallowed.
     */
    public static ApiError getApiError(Response response) {
        ApiError apiError = null;
        try {
            apiError = ApiError.getErrorBodyAs(ApiError.class, response);
        } catch (Exception e) {
            Log.d(e, "Error on handleRetrofitError");
        }

        // Covers a null response, a missing body and a failed parse, so callers can always read
        // fields from the result.
        if (apiError == null) {
            apiError = new Builder().withKind(Kind.UNEXPECTED).build();
        }

        return apiError;
    }

    public static <T> T getErrorBodyAs(Class<T> type, Response response) throws IOException {

        // Retrofit leaves errorBody null on successful responses, so this also returns null for
        // them.
        if (response == null || response.errorBody() == null) {
            return null;
        }

        Gson gson = new Gson();

        String jsonBody = response.errorBody().string();
        return gson.fromJson(jsonBody, type);
    }
}
