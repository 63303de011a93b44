/*
 * Wraps another Resolver and drops a resolve call when an equal ScannerResult is already cached
 * and the entry is not expired. setCallback stores the caller's callback and registers an internal
 * one on the delegate. That internal callback expires the cache on success or error before
 * forwarding. As a result, repeats of the same data are suppressed only while the earlier
 * resolution is unanswered and inside the cache's time window.
 */
package com.quanerex.android.scanner.base.internal.resolve;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonObject;
import com.quanerex.android.scanner.base.internal.Expiratable;
import com.quanerex.android.scanner.base.ui.ScannerResult;

import java.io.Serializable;
import java.util.Map;

/**
 *****************************************************************************
 * A CachingResolver caches the last data sent to the delegate so that the
 * next call with the same data, while not expired, skips the resolution and
 * does not call the delegate
 *****************************************************************************
 */
public class CachingResolver implements Resolver {

    @VisibleForTesting
    @NonNull
    public final Resolver delegate;
    @VisibleForTesting
    @NonNull
    public final Expiratable<ScannerResult> cache;
    @VisibleForTesting
    @NonNull
    public final ResolveCallback internalCallback;
    @VisibleForTesting
    @Nullable
    public ResolveCallback callback;

    public CachingResolver(
            @NonNull final Resolver delegateResolver,
            @NonNull final Expiratable<ScannerResult> cacheExpiratable) {
        delegate = delegateResolver;
        cache = cacheExpiratable;

        // Expiring on both outcomes lets the same data be resolved again as soon as the delegate
        // answers. When no caller callback is set, the outcome is dropped after expiring.
        internalCallback = new ResolveCallback() {
            @Override
            public void onSuccess(@NonNull final JsonObject payload) {
                cache.expire();
                if (callback != null) {
                    callback.onSuccess(payload);
                }
            }

            @Override
            public void onError(@Nullable final Throwable throwable) {
                cache.expire();
                if (callback != null) {
                    callback.onError(throwable);
                }
            }
        };
    }

    @Override
    public void setCallback(@NonNull final ResolveCallback resolveCallback) {
        callback = resolveCallback;
        delegate.setCallback(internalCallback);
    }

    @Override
    public void resolve(
            @NonNull final ScannerResult data,
            @NonNull final String templateName,
            final boolean showLoading,
            @Nullable final Map<String, Serializable> optionalExtensions) {
        // Example with a 30000 ms window: data is sent at t=0 and not yet answered. The same data
        // at t=10 s is skipped and at t=31 s is sent again. Data that is not equal is sent at once
        // and replaces the entry.
        if (!cache.hasData()
                || cache.isExpired(System.currentTimeMillis())
                || !data.equals(cache.getData())) {
            cache.setData(data, System.currentTimeMillis());
            // The delegate receives whatever the cache returns after storing, not the argument
            // directly.
            final ScannerResult dataToSend = cache.getData();
            delegate.resolve(dataToSend, templateName, showLoading, optionalExtensions);
        }
    }

    @Override
    public void cancel() {
        // Cancelling does not expire the cache, so the same data stays skipped until the time
        // window passes.
        delegate.cancel();
    }
}
