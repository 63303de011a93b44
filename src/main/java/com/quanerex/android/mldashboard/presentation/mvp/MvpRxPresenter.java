package com.quanerex.android.mldashboard.presentation.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class MvpRxPresenter<V extends IMvpView> extends MvpPresenter<V> {

    /**
     * Collects every subscription so onUnbind can cancel pending work.
     */
    private CompositeSubscription mSubscriptions;

    @Override
    protected void onUnbind(V view) {
        unSubscribe();
    }

    /**
     * Adds a subscription to avoid memory leaks.
     *
     * @param subscription A Subscription Object.
     */
    protected void addSubscription(Subscription subscription) {
        // A new composite is created when none exists or the current one is unsubscribed. RxJava
        // unsubscribes anything added to an unsubscribed composite. Null subscriptions are
        // ignored.
        if (mSubscriptions == null || mSubscriptions.isUnsubscribed()) {
            mSubscriptions = new CompositeSubscription();
        }
        if (subscription != null) {
            mSubscriptions.a(subscription);
        }
    }

    /**
     * Removes a subscription existing in its subscriptions field
     *
     * @param subscription A Subscription Object to be removed
     */
    protected void removeSubscription(Subscription subscription) {
        if (hasSubscriptions()) {
            mSubscriptions.b(subscription);
        }
    }

    /**
     * Verifies if the presenter holds a suscription
     *
     * @return true if at least one subscription is in the field, otherwise
     *         false.
     */
    protected boolean hasSubscriptions() {
        return mSubscriptions != null && mSubscriptions.b();
    }

    /**
     * Releases the subscription to avoid memory leaks.
     */
    protected void unSubscribe() {
        if (hasSubscriptions()) {
            mSubscriptions.unsubscribe();
            // After this, the next addSubscription starts a fresh composite.
            mSubscriptions = null;
        }
    }
}
