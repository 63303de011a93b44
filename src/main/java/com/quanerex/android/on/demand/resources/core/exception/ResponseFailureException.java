/*
 * Turns a Retrofit response with a raw body into an unchecked exception, keeping the response so
 * callers can read its status code, HTTP message and success flag, each read straight from it.
 */
package com.quanerex.android.on.demand.resources.core.exception;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseFailureException extends IllegalStateException {

    private static final long serialVersionUID = 147674852924141458L;

    @NonNull
    private final Response<ResponseBody> response;

    public ResponseFailureException(@NonNull final Response<ResponseBody> response) {
        // For a 404 reply the message reads "Response failed with status code: 404".
        super("Response failed with status code: " + response.code());
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @NonNull
    public String message() {
        return response.message();
    }

    @NonNull
    public Response response() {
        return response;
    }

    public int status() {
        return response.code();
    }
}
