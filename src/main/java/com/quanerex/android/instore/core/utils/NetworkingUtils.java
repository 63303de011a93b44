package com.quanerex.android.instore.core.utils;

import com.google.gson.JsonSyntaxException;
import com.quanerex.android.commons.serialization.Serializer;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.restclient.adapter.bus.entity.RequestResult;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Helper class for retrofit errors
 */
public enum NetworkingUtils {
    /**
     * The empty constant list means this enum can never have an instance and holds only static
     * helpers.
     */
    ;

    /**
     * Get the status code of a reactive call error. Can be null if it isn't an http call.
     *
     * @param error Error for get the status code.
     * @return status code or null in case it's not a http call.
     */
    public static Integer getStatusCodeFromRequest(final Throwable error) {
        return (error instanceof HttpException) ? ((HttpException) error).code() : null;
    }

    /**
     * Get the status code of a request result. Can be null if it isn't an http call or it doesn't have a response.
     *
     * @param error RequestException to tracking.
     * @return status code or null.
     */
    public static Integer getStatusCodeFromRequest(final RequestException error) {

        // A null error and an error without a response both give null, so callers must handle a
        // null status code.
        return (error != null && error.getResponse() != null) ? error.getResponse().code() : null;
    }

    /**
     * Verify if a request has been a client error.
     *
     * @param error   Request error
     * @param success request result
     * @return true if it was a client error, otherwise false.
     */
    public static boolean isClientError(final RequestException error, final RequestResult success) {

        // True when a result arrived but was not successful, or when the cause is a socket
        // timeout. error is read whenever success is null or successful, so it must be non-null
        // then.
        return (success != null && !success.isSuccessful())
            || (error.getCause() != null && error.getCause() instanceof SocketTimeoutException);
    }

    /**
     * Get the error message of a request.
     *
     * @param error Request error
     * @return Error message if exists, otherwise null.
     */
    public static String getErrorMessage(final RequestException error) {

        String message = null;
        if (error.getResponse() != null && error.getResponse().body() != null) {
            final ResponseBody responseBody = error.getResponse().body();
            try {
                // An unreadable or malformed body leaves the message null instead of throwing.
                message = NetworkingUtils.readErrorMessage(responseBody);
            } catch (IOException | JsonSyntaxException ignored) {
            }
        }

        return message;
    }

    private static String readErrorMessage(final ResponseBody responseBody) throws IOException,
        JsonSyntaxException {

        // string() consumes the body, so the same response body cannot be read a second time.
        final String bodyStr = responseBody.string();
        final ErrorBody parsedBody =
            (ErrorBody) Serializer.getInstance().fromJson(bodyStr, ErrorBody.class);
        return parsedBody == null ? null : parsedBody.a;
    }

    /**
     * Get the error cause message of a request
     *
     * @param error Request Error
     * @return a string with the cause message.
     */
    public static String getCauseError(final RequestException error) {

        String message = getErrorMessage(error);
        // The server's message takes precedence; the cause's message is only the fallback.
        if (message == null) {
            message = error.getCause() != null ? error.getCause().getMessage() : null;
        }
        return message;
    }

    public static boolean isRequestFailed(final Response success) {
        // A response fails when it is unsuccessful or its code is in 400..599; for example, both
        // 404 and 503 fail.
        return !success.isSuccessful() || isServerError(success.code());
    }

    private static boolean isServerError(final int statusCode) {
        return (statusCode >= 400) && (statusCode < 600);
    }

    /**
     * Only 4xx codes count: 404 gives true, 500 gives false.
     */
    public static boolean isClientError(final int statusCode) {
        return statusCode >= 400 && statusCode < 500;
    }

    private class ErrorBody {
        // The field name is the JSON key read by the deserializer.
        String a;
    }
}
