package com.quanerex.android.restclient.adapter;

import com.quanerex.android.restclient.call.CallFactory;
import com.quanerex.android.restclient.call.RequestCallRegistry;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Defers adapter choice to another registered factory, then wraps each call so it records its
 * annotations in the registry.
 */
public final class CustomAnnotationsCallAdapterFactory extends CallAdapter.Factory {

    private final CallFactory callFactory;

    private CustomAnnotationsCallAdapterFactory(final CallFactory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * @return CustomAnnotationsCallAdapterFactory instance
     * @see CallFactory
     */
    public static CallAdapter.Factory create(final CallFactory callFactory) {
        return new CustomAnnotationsCallAdapterFactory(callFactory);
    }

    @Override
    public CallAdapter<?, ?> get(
            final Type returnType,
            final Annotation[] annotations,
            final Retrofit retrofit) {
        // Factories are tried in Retrofit's registration order and the first non-null adapter
        // wins.
        final Iterator<CallAdapter.Factory> it =
                retrofit.callAdapterFactories().iterator();
        while (it.hasNext()) {
            final CallAdapter.Factory factory = it.next();
            // Skipping itself prevents endless recursion back into this get.
            if (factory == this) {
                continue;
            }

            final CallAdapter adapter =
                    factory.get(returnType, annotations, retrofit);
            if (adapter != null) {
                return new CustomAnnotationsCallAdapter<>(callFactory, adapter, annotations);
            }
        }
        // No other factory accepts the return type; Retrofit then tries its remaining factories.
        return null;
    }

    /**
     * Adapter that wraps the original {@link Call} in a {@link CustomAnnotationCall} before
     * handing it to the next adapter.
     *
     * @param <ResponseType> response type of the adapted {@link Call}.
     * @param <NewType>      type returned by the wrapped adapter.
     */
    public static final class CustomAnnotationsCallAdapter<ResponseType, NewType>
            implements CallAdapter<ResponseType, NewType> {

        private final CallFactory factory;
        private final CallAdapter adapter;
        private final Annotation[] annotations;

        public CustomAnnotationsCallAdapter(final CallFactory callFactory, final CallAdapter adapter,
                                            final Annotation[] annotations) {
            this.factory = callFactory;
            this.adapter = adapter;
            // Copied so later changes to the caller's array cannot alter the recorded annotations.
            this.annotations = Arrays.copyOf(annotations, annotations.length);
        }

        /**
         * @param call original Call created by the {@link Retrofit} instance.
         * @return the wrapped adapter's result for a {@link CustomAnnotationCall} around the call.
         */
        @Override
        @SuppressWarnings("unchecked")
        public NewType adapt(final Call<ResponseType> call) {
            final Call<ResponseType> callWithAnnotationHeaders =
                    new CustomAnnotationCall<>(factory, call,
                            annotations);
            // Unchecked cast; the result's real type is whatever the wrapped adapter produces.
            return (NewType) this.adapter.adapt(callWithAnnotationHeaders);
        }

        /**
         * @return the response type of the wrapped adapter.
         */
        @Override
        public Type responseType() {
            return adapter.responseType();
        }
    }

    /**
     * Call that registers its custom annotations for the request before it runs and exposes
     * them as tags of the request.
     *
     * @param <T> type of the delegate response.
     */
    public static final class CustomAnnotationCall<T> implements Call<T> {

        private final CallFactory factory;
        private Call<T> delegate;

        private final Annotation[] annotations;

        private boolean processed;

        public CustomAnnotationCall(final CallFactory callFactory, final Call<T> original,
                                    final Annotation[] annotations) {
            this.factory = callFactory;
            this.delegate = original;
            this.annotations = Arrays.copyOf(annotations, annotations.length);
        }

        /**
         * <p> process annotations based on delegated call, after process a delegated clone call is created
         * and from now, this class will use this clone delegated</p>
         */
        private void process() {
            // Each instance runs once; a second execute or enqueue throws, as with Retrofit calls.
            if (processed) {
                throw new IllegalStateException("Already executed");
            }
            processed = true;
            final Request request = delegate.request();
            final RequestCallRegistry registry = factory.registry;
            // Keyed by method and URL; the entry holds the call count and the annotations
            final String key = request.method() + "$" + request.url();
            // Locked so concurrent calls to the same key cannot lose a count increment.
            synchronized (registry) {
                final Map.Entry entry = (Map.Entry) registry.requests.get(key);
                // First call stores 1 and each later call adds one; the stored annotations are
                // replaced by this call's.
                final int count = entry != null ? ((Integer) entry.getKey()).intValue() + 1 : 1;
                registry.requests.put(key, new AbstractMap.SimpleImmutableEntry<>(Integer.valueOf(count), annotations));
            }
            // From here cancel, isCanceled, isExecuted and request act on the clone, not the
            // original.
            delegate = delegate.clone();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // Locking on this makes the processed check and the delegate swap atomic.
            synchronized (this) {
                process();
                delegate.enqueue(callback);
            }
        }

        @Override
        public Response<T> execute() throws IOException {
            synchronized (this) {
                process();
                return delegate.execute();
            }
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Request request() {
            // Builds a new Request each time, tagging every annotation under its own annotation
            // type.
            final Request.Builder builder = delegate.request().newBuilder();
            for (Annotation annotation : annotations) {
                builder.tag((Class) annotation.annotationType(), annotation);
            }
            return builder.build();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        @Override
        public Call<T> clone() {
            // The clone starts unprocessed, so it can run once more and registers again.
            return new CustomAnnotationCall<>(factory, delegate.clone(),
                    annotations);
        }
    }
}
