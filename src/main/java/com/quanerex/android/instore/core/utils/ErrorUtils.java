package com.quanerex.android.instore.core.utils;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.instore.commons.exceptions.NoInternetConnectionException;
import com.quanerex.android.instore.commons.exceptions.TimeOutException;
import com.quanerex.android.instore.commons.exceptions.UnknownException;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorUtils {

    private ErrorUtils() {
        //Nothing to do here.
    }

    /**
     * Returns the server error body only for a retrofit HttpException with a readable, parseable
     * body; otherwise null, and read or parse errors never escape.
     */
    public static ErrorBody parseErrorBody(final Throwable throwable) {
        ErrorBody parsedError = null;

        if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;

            final Response<?> response = httpException.response();
            if (response != null && response.errorBody() != null) {
                try {
                    // A ResponseBody can be read only once, so this error body is consumed here.
                    final String errorJson = response.errorBody().string();

                    parsedError = (ErrorBody) GsonParser.getInstance().fromJsonString(errorJson, ErrorBody.class);
                } catch (final IOException | JsonSyntaxException exception) { // NOSONAR
                    //Nothing to do here: can't parse response
                }
            }
        }

        return parsedError;
    }

    /**
     * Null for a null exception or one without a response.
     */
    public static Integer getResponseCode(
        @Nullable final RequestException requestException) {

        Integer responseCode = null;
        if (requestException != null && requestException.getResponse() != null) {
            responseCode = requestException.getResponse().code();
        }
        return responseCode;
    }

    /**
     * Only HttpException carries a status; any other throwable, including null, gives null.
     */
    public static Integer getHttpStatusCode(@Nullable final Throwable throwable) {
        Integer statusCode = null;

        if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;
            statusCode = httpException.code();
        }
        return statusCode;
    }

    /**
     * Defines if the error code belongs to Client Error group
     *
     * @param responseCode Error Code
     * @return true if it is Client Error Code
     */
    public static boolean isClientErrorCode(int responseCode) {
        // Both bounds are inclusive: 400 and 499 count, 500 does not.
        final int startRange = 400;
        final int endRange = 499;

        return responseCode >= startRange && responseCode <= endRange;

    }

    /**
     * Defines if the error is recoverable
     *
     * @return true if the error is recoverable, false otherwise.
     */
    public static boolean isRecoverableError(final Throwable throwable) {
        // Subclasses count too, so SocketTimeoutException is recoverable as an IOException;
        // retrofit's HttpException is a RuntimeException and is not.
        return throwable instanceof IOException ||
            throwable instanceof UnknownException ||
            throwable instanceof com.quanerex.android.restclient.adapter.bus.entity.RequestException ||
            throwable instanceof com.quanerex.android.restclient.utils.exception.RequestException ||
            throwable instanceof NoInternetConnectionException ||
            throwable instanceof CertPathValidatorException ||
            throwable instanceof TimeOutException;
    }

    /**
     * Defines if the error code belongs to Server Error group
     *
     * @param responseCode Error Code
     * @return true if it is Server Error Code
     */
    public static boolean isServerErrorCode(int responseCode) {
        // Both bounds are inclusive: 500 through 599.
        final int startRange = 500;
        final int endRange = 599;

        return responseCode >= startRange && responseCode <= endRange;
    }

    /**
     * @param response The Retrofit response
     * @return The actual body unwrapped
     * @throws HttpException if the response is not the desired one
     */
    public static Object unwrapResponse(final Response response) {
        // isSuccessful means 200 to 299; every other code, 3xx included, throws. A successful body
        // can still be null, e.g. for 204.
        if (response.isSuccessful() && !isClientErrorCode(
            response.code())
            && !isServerErrorCode(response.code())) {
            return response.body();
        } else {
            throw new HttpException(response);
        }
    }
}
