/*
 * Error value for failed remote calls, sorted by Kind into network, HTTP and unexpected failures.
 * httpError reads a Retrofit response's error body as JSON into an ApiError through getApiError
 * and getErrorBodyAs, then rebuilds it with the HTTP status code. networkError and unexpectedError
 * keep only the exception's message. Reading or parsing failures are not thrown to the caller:
 * they are logged and replaced by an UNEXPECTED placeholder.
 */
package com.mercadopago.sdk.dto;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.sdk.util.JsonMapper;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;
import timber.log.Timber;

@KeepName
public class ApiError {

    public final String message;
    public final String error;
    public final Integer status;
    public final List<Cause> cause;
    public final Kind kind;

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
     * The raw List parameter is stored as List<Cause> without any check of its elements.
     */
    public ApiError(String message, String error, Integer status, List cause, Kind type) {
        this.message = message;
        this.error = error;
        this.status = status;
        this.cause = cause;
        kind = type;
    }

    /**
     * The parsed message fills both message and error, and status is null when response is null.
     * Example: a 404 whose body fails to parse gives message and error null, status 404, cause
     * null, Kind.HTTP.
     */
    public static ApiError httpError(final Response response) {
        final ApiError apiError = ApiError.getApiError(response);
        return new ApiError(apiError.message, apiError.message, response != null ? response.code() : null,
            apiError.cause, Kind.HTTP);
    }

    public static ApiError networkError(IOException exception) {
        return new ApiError(exception.getMessage(), null, null, null, Kind.NETWORK);
    }

    public static ApiError unexpectedError(Throwable error) {
        return new ApiError(error.getMessage(), null, null, null, Kind.UNEXPECTED);
    }

    private ApiError(Builder builder) {
        message = builder.message;
        error = builder.error;
        status = builder.status;
        cause = builder.cause;
        kind = builder.kind;
    }

    /**
     * Exceptions from reading or parsing are caught and logged, and a null result from a missing
     * body is replaced in the same way, so the return value is never null.
     */
    public static ApiError getApiError(final Response response) {
        ApiError apiError;
        try {
            apiError = getErrorBodyAs(ApiError.class, response);
        } catch (Exception e) {   // handles null also
            Timber.e(e, "Error on handleRetrofitError");
            apiError = null;
        }

        if (apiError == null) {
            apiError = new Builder().withKind(Kind.UNEXPECTED).build();
        }

        return apiError;
    }

    public static <T> T getErrorBodyAs(final Class<T> type, final Response response) throws IOException {
        if (response == null ||
            response.errorBody() == null) {
            return null;
        }
        // string() consumes the error body, so it can be read only once per response.
        final String json = response.errorBody().string();
        return JsonMapper.getInstance().fromJson(json, type);
    }

    /**
     * Inner non-static class, so each Cause instance is tied to an enclosing ApiError.
     */
    public class Cause {

        private String code;

        /**
         * code is parsed on every call; a null or non-numeric code throws NumberFormatException.
         */
        public int getCode() {
            return Integer.valueOf(code);
        }

    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    /**
     * Only kind can be set; message, error, status and cause stay null.
     */
    public static class Builder {

        private Kind kind;
        private String message;
        private String error;
        private Integer status;
        private List<Cause> cause;

        public Builder withKind(Kind kind) {
            this.kind = kind;
            return this;
        }

        public ApiError build() {
            return new ApiError(this);
        }
    }
}
