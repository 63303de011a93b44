/*
 * Fetches version information when its host view is created, delivers the result to a
 * VersionCheckListener on the main thread, and cancels the request on pause.
 */
package com.mercadopago.commons.activities.behaviours;

import android.content.Context;
import android.view.View;

import com.mercadopago.sdk.activities.behaviours.BaseBehaviour;
import com.mercadopago.sdk.api.VersionRequest;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Version;
import com.mercadopago.sdk.network.subscribers.ApiSubscriber;
import com.mercadopago.sdk.utils.ApiConfig;

import timber.log.Timber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VersionCheckBehaviour extends BaseBehaviour {

    private final Context context;
    private final VersionCheckListener versionCheckListener;

    /**
     * Set in onCreate; onPause relies on it being non-null, so onCreate must have run first.
     */
    private Subscription subscription;

    public interface VersionCheckListener {

        void onVersionChecked(Version version);
    }

    public VersionCheckBehaviour(Context context, VersionCheckListener versionCheckListener) {

        this.context = context;
        this.versionCheckListener = versionCheckListener;
    }

    @Override
    public void onCreate(View view) {

        super.onCreate(view);

        // Observing on the main thread lets the listener touch views directly. The listener is
        // called only from onNext; errors are just logged with their message.
        subscription = new VersionRequest().withConfig(ApiConfig.getConfig(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Version>() {
                    @Override
                    public void onError(ApiError error) {

                        Timber.w(error.message);
                    }

                    @Override
                    public void onNext(Version version) {

                        versionCheckListener.onVersionChecked(version);
                    }
                });
    }

    @Override
    public void onPause() {

        super.onPause();

        // Unsubscribing drops a response that has not arrived yet, and this class does not retry a
        // check that a pause interrupted.
        if (!subscription.isUnsubscribed()) {

            subscription.unsubscribe();
        }
    }
}
