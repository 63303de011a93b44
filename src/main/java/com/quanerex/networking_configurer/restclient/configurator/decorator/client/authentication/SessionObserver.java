/*
 * Observer that completes its SessionFuture on the first session it sees. It disposes the
 * subscription so no later session arrives, and marks the future received only if the future was
 * not already cancelled.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.authentication.Session;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

public class SessionObserver implements Observer {
    public final SessionFuture owner;

    public SessionObserver(SessionFuture owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Wraps the error with a message naming the Session class and reports it to error tracking
        // with no extra attributes.
        String msg = ("Exception thrown while listening for '" + Session.class + "'");
        Throwable exception = new Throwable(msg, throwable);
        AppMonitoring.getErrorTracking().addCustomError(exception, Collections.emptyMap());
    }

    @Override
    public final void onNext(Object o) {
        // Only the arrival counts; the session value itself is not kept.
        Session session = (Session)o;
        SessionFuture future = this.owner;
        if (future.subscription != null && !future.subscription.isDisposed()) {
            future.subscription.dispose();
        }

        if (!future.isDone()) {
            future.sessionReceived = true;
            future.doneLatch.countDown();
        }

    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.owner.subscription = d;
    }

    @Override
    public final void onComplete() {}

}
