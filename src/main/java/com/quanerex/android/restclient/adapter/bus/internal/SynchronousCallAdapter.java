/*
 * Runs a Retrofit call on the calling thread and returns its body, turning every failure into a
 * RequestException.
 */
package com.quanerex.android.restclient.adapter.bus.internal;

import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.util.Objects;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import java.util.Objects;

/** Call adapter that executes the call and returns its body, wrapping failures in a {@link RequestException}. */
public final class SynchronousCallAdapter implements CallAdapter<Object, Object> {

    private final Type returnType;

    public SynchronousCallAdapter(Type returnType) {
        this.returnType = returnType;
    }

    @Override
    public Object adapt(Call<Object> call) {
        Exception exception;
        try {
            Response response = call.execute();

            // A non-2xx response is thrown as a RequestException that carries the raw response
            // with its error body. The catch below takes it too, and the instanceof check after it
            // rethrows it unchanged.
            if (!response.isSuccessful()) {
                // Rebuild the raw response with the error body attached
                okhttp3.Response.Builder builder = response.raw().newBuilder();
                builder.body(response.errorBody());
                okhttp3.Response rawResponse = builder.build();
                throw new RequestException(rawResponse);
            }
            // An empty body, for example a 204 reply, makes this throw NullPointerException, which
            // is then wrapped with the request just like an IOException.
            return Objects.requireNonNull(response.body());
        } catch (IOException | RuntimeException e) {
            exception = e;
        }

        if (exception instanceof RequestException) {
            throw (RequestException) exception;
        }

        throw new RequestException(call.request(), exception);
    }

    @Override
    public Type responseType() {
        return returnType;
    }
}
