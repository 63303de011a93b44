/*
 * Adapts Retrofit's callback into two abstract hooks: successful responses go to onSuccess, while
 * transport failures and non-2xx responses become an ErrorResponse passed to onError. Neither hook
 * runs for a call that was canceled. The error carries the request URL, a message, the request
 * body read back as text, and a code: the HTTP status for a bad response, 1 for a timeout, null
 * for any other failure.
 */
package com.mercadopago.android.prepaid.networking;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback implements Callback {

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        if (!call.isCanceled()) {
            final String url = call.request().url().toString();
            final RequestBody requestBody = call.request().body();

            // Timeouts are reported with code 1
            Integer responseCode = null;
            if (t instanceof SocketTimeoutException) {
                responseCode = 1;
            }

            final String message;

            // The message is the throwable's toString, so it holds the exception class name
            // followed by its detail message.
            message = t.toString();

            // If the body cannot be written to the buffer, the empty string is kept, so reporting
            // never fails because of the body.
            String body = "";
            if (requestBody != null) {
                try {
                    final Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    body = buffer.x();
                } catch (final IOException ignored) {
                }
            }

            onError(new ErrorResponse(url, message, body, responseCode));
        }
    }

    @Override
    public final void onResponse(final Call call,
                                 final Response t) {
        if (!call.isCanceled()) {
            // isSuccessful covers status codes 200 to 299; anything else, such as 404, takes the
            // error path with the HTTP reason phrase as its message.
            if (t.isSuccessful()) {
                onSuccess(t);
            } else {
                final String url = call.request().url().toString();
                final RequestBody requestBody = call.request().body();
                final String message = t.message();

                String body = "";
                if (requestBody != null) {
                    try {
                        final Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        body = buffer.x();
                    } catch (final IOException ignored) {
                    }
                }
                onError(new ErrorResponse(url, message, body, t.code()));
            }
        }
    }

    public abstract void onError(final ErrorResponse errorResponse);

    public abstract void onSuccess(final Response response);
}
