/*
 * Fetches the flag list from the REST client on the io scheduler. When a fresh network response
 * with a body arrives, it replaces the stored flags and posts an event on the EventBus under the
 * "ignite" tag. Each call to preloadIfNoCached first disposes the subscription left by the
 * previous call, whose disposable is kept in compositeDisposable. Failures are only logged, and
 * network-level errors are not logged at all.
 */
package com.quanerex.android.ignite.core.infrastructure.flag.service;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlag2;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagRepository2;
import com.quanerex.android.ignite.core.infrastructure.flag.service.representation.FlagRepresentation;
import com.quanerex.android.ignite.core.infrastructure.flag.service.restclient.IgniteRestClient;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Response;
import timber.log.Timber;

public class FeatureFlagsLoader {

    private static final String IGNITE_SERVICE_TAG = "ignite";
    private static final String IGNITE_KEY = "flags_key";
    private static final String IGNITE_VALUE = "flags_loaded";

    private final FeatureFlagRepository2 featureFlags;
    private final IgniteRestClient restClient;
    private CompositeDisposable compositeDisposable;

    public FeatureFlagsLoader(FeatureFlagRepository2 featureFlags, IgniteRestClient restClient) {
        this.featureFlags = featureFlags;
        this.restClient = restClient;
    }


    /**
     * No observeOn is applied, so the callbacks below are not delivered back on the calling
     * thread.
     */
    public void preloadIfNoCached() {
        cancelPreviousExecution();
        restClient.getResponseConfigs().subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Response<List<FlagRepresentation>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Replacing the container here lets the next call's cancelPreviousExecution
                // dispose this request.
                compositeDisposable = new CompositeDisposable(d);
            }

            @Override
            public void onSuccess(Response<List<FlagRepresentation>> response) {
                // Bodies served from the HTTP cache are ignored, so only a network response
                // changes stored flags; putAll applies the values to memory before the event is
                // posted.
                if (isResponseAvailable(response) && !isFromCache(response)) {
                    featureFlags.putAll(toModel(response.body()));
                    Bundle bundle = new Bundle();
                    bundle.putString(IGNITE_KEY, IGNITE_VALUE);
                    EventBus.post(IGNITE_SERVICE_TAG, bundle);
                } else if (response.code() >= 400 && response.code() < 500) {
                    Timber.e("Error getting flags");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors that isAllowedBugsnagQuotaException rejects are dropped without a log.
                if (isAllowedBugsnagQuotaException(e)) {
                    Timber.e(e, "Error getting flags");
                }
            }
        });
    }

    private void cancelPreviousExecution() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    // A response without a network part was served from the HTTP cache.
    private boolean isFromCache(Response<List<FlagRepresentation>> response) {
        return response.raw().networkResponse() == null;
    }

    private boolean isResponseAvailable(Response<List<FlagRepresentation>> response) {
        return response != null && response.body() != null;
    }

    private List<FeatureFlag2> toModel(Iterable<FlagRepresentation> flagRepresentations) {
        ArrayList<FeatureFlag2> response = new ArrayList<>();

        for (FlagRepresentation flag : flagRepresentations) {
            response.add(flag.toModel());
        }

        return response;
    }

    public Boolean isAllowedBugsnagQuotaException(Throwable e) {
        // Returns false for the four network failure types, so an UnknownHostException while
        // offline gives false and an IllegalStateException gives true.
        return !(e instanceof UnknownHostException)
                && !(e instanceof SocketTimeoutException)
                && !(e instanceof SocketException)
                && !(e instanceof SSLHandshakeException);
    }
}
