/*
 * Turns a Retrofit call into a PendingRequest by enqueuing it at once, and sends the outcome to
 * RestClientBus instead of returning it. BusCallback receives the result and drops it if the call
 * was cancelled. Otherwise it builds the event: the Response on success, or a RequestException for
 * an HTTP error or a transport failure. Each event is posted with the adapter's return type, the
 * request's RequesterId tag (or the standard one) and the adapter's identifier, on the callback
 * executor when one is given.
 */
package com.quanerex.android.restclient.adapter.bus.internal;

import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/** Call adapter that enqueues the call and posts its outcome to the {@link RestClientBus}. */
public final class AsynchronousCallAdapter<ResponseType> implements CallAdapter<ResponseType, PendingRequest<ResponseType>> {

    private final Type returnType;
    private final Executor callbackExecutor;
    /**
     * This value is sent with every post from this adapter's calls; it is not read from the
     * request.
     */
    private final int identifier;

    public AsynchronousCallAdapter(
        int identifier, Type returnType, java.util.concurrent.Executor callbackExecutor
    ) {
        this.identifier = identifier;
        this.returnType = returnType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Type responseType() {
        return returnType;
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public PendingRequest<ResponseType> adapt(Call<ResponseType> call) {
        // The request starts here, before the caller gets the PendingRequest, so the call may
        // already be finished by the time the caller cancels it.
        call.enqueue(new BusCallback<>(identifier, returnType, callbackExecutor));
        return new PendingRequest<>(call);
    }

    /**
     * Holds the adapter's settings so that every call it enqueues reports with the same type,
     * identifier and executor.
     */
    public static final class BusCallback<ResponseType> implements Callback<ResponseType> {
        final int identifier;
        final Executor callbackExecutor;
        final Type returnType;

        public BusCallback(
            int identifier, Type returnType, Executor callbackExecutor
        ) {
            this.identifier = identifier;
            this.callbackExecutor = callbackExecutor;
            this.returnType = returnType;
        }

        @Override
        public void onFailure(Call<ResponseType> call, final Throwable throwable) {
            // A cancelled call posts nothing, so cancelling through PendingRequest silences both
            // outcomes.
            if (call.isCanceled()) return;
            Runnable eventPoster = () -> {
                final Request request = call.request();
                RestClientBus.post(
                    new RequestException(request, throwable),
                    returnType, requesterId(request), identifier
                );
            };

            // With no executor, the event is posted on the thread that delivered the callback.
            if (callbackExecutor == null) {
                eventPoster.run();
            } else {
                callbackExecutor.execute(eventPoster);
            }
        }

        @Override
        public void onResponse(Call<ResponseType> call, final Response<ResponseType> response) {
            if (call.isCanceled()) return;
            Runnable eventPoster = () -> {
                // Success means a 2xx code: for example, 200 posts the Response itself, while 404
                // or 500 takes the else branch.
                if (response.isSuccessful()) {
                    RestClientBus.post(
                        response,
                        returnType, requesterId(call.request()), identifier
                    );
                } else {
                    // Rebuild the raw response with the error body attached
                    okhttp3.Response.Builder builder = response.raw().newBuilder();
                    // Putting errorBody on a copy of the raw response lets RequestException
                    // handlers read the error payload through getResponse().
                    builder.body(response.errorBody());
                    okhttp3.Response rawResponse = builder.build();
                    RestClientBus.post(
                        new RequestException(rawResponse),
                        returnType, requesterId(call.request()), identifier
                    );
                }
            };

            if (callbackExecutor == null) {
                eventPoster.run();
            } else {
                callbackExecutor.execute(eventPoster);
            }
        }

        /**
         * Uses the RequesterId the caller attached as a request tag; without one,
         * RequesterId.standard() is used.
         */
        public RequesterId requesterId(Request request) {
            final RequesterId standardId;
            if ((standardId = request.tag(RequesterId.class)) != null) {
                return standardId;
            }
            return RequesterId.standard();
        }
    }
}
