/*
 * Retrofit call adapter factory that picks an adapter from each service method's annotations.
 * Methods marked AsynchronousCall or BusRequest must return PendingRequest, and they get an
 * AsynchronousCallAdapter built from an identifier, the response type argument and Retrofit's
 * callback executor. Methods marked SynchronousCall get a SynchronousCallAdapter over their return
 * type. Any other method gets null, so Retrofit moves on to its next registered factory.
 */
package com.quanerex.android.restclient.adapter.bus;

import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.annotation.SynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.android.restclient.adapter.bus.internal.AsynchronousCallAdapter;
import com.quanerex.android.restclient.adapter.bus.internal.SynchronousCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Creates adapters for methods annotated with {@link AsynchronousCall} or {@link SynchronousCall}.
 */
public final class EventBusCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Private, so instances are made only through create.
     */
    private EventBusCallAdapterFactory() {
        super();
    }

    /**
     * @return a new EventBusCallAdapterFactory instance.
     */
    public static CallAdapter.Factory create() {
        // Each call returns a fresh factory; the factory holds no state, so separate instances
        // behave the same.
        return new EventBusCallAdapterFactory();
    }

    /**
     * Scans the array in order and returns the first annotation whose annotationType is the very
     * class requested, cast to the caller's type, or null if none matches.
     */
    @SuppressWarnings("unchecked")
    private <A extends Annotation> A getAnnotation(final Annotation[] annotations,
                                                   final Class<? extends A> annotationType) {
        A result = null;
        for (final Annotation annotation : annotations) {
            if (annotation.annotationType() == annotationType) {
                result = (A) annotation;
                break;
            }
        }
        return result;
    }

    /**
     * @return an asynchronous adapter for {@link AsynchronousCall} methods, a synchronous one for
     * {@link SynchronousCall} methods, or null otherwise.
     */
    @Override
    public CallAdapter<?, ?> get(
            final Type returnType,
            final Annotation[] annotations,
            final Retrofit retrofit) {

        CallAdapter<?, ?> result = null;
        final AsynchronousCall asynchronousCall = getAnnotation(annotations, AsynchronousCall.class);
        final BusRequest busRequest = getAnnotation(annotations, BusRequest.class);
        // When both annotations are present the asynchronous one wins; SynchronousCall is checked
        // only otherwise. A BusRequest is an asynchronous call under another name.
        if (asynchronousCall != null || busRequest != null) {
            // getRawType strips generics, so PendingRequest<Foo> passes. Any other return type,
            // such as Call<Foo>, throws here instead of returning null, which would let another
            // factory handle the method.
            if (getRawType(returnType) != PendingRequest.class) {
                throw new IllegalStateException(
                        "@AsynchronousCall annotated methods expect a PendingRequest return type.");
            }
            // An AsynchronousCall supplies its identifier directly; a lone BusRequest gets its
            // identifier from BusRequest.Identifier.of.
            final int identifier = asynchronousCall != null
                    ? asynchronousCall.identifier() : BusRequest.Identifier.of(busRequest);
            // Takes the first type argument, for example Foo from PendingRequest<Foo> or from
            // PendingRequest<? extends Foo>; a raw PendingRequest is not a ParameterizedType, so
            // this cast throws ClassCastException.
            final Type responseType =
                    getParameterUpperBound(0, (ParameterizedType) returnType);
            // The adapter gets Retrofit's configured callback executor; on Android this defaults
            // to the main thread.
            final Executor callbackExecutor = retrofit.callbackExecutor();
            result = new AsynchronousCallAdapter<>(identifier, responseType, callbackExecutor);
        }

        else {
            // Reached only when neither asynchronous annotation is present; without
            // SynchronousCall the result stays null.
            final SynchronousCall synchronousCall = getAnnotation(annotations, SynchronousCall.class);
            if (synchronousCall != null) {
                // The full return type, generics included, is passed on unchanged, and no return
                // type check is made at this point.
                result = new SynchronousCallAdapter(returnType);
            }
        }
        return result;
    }
}
