/*
 * A Future that completes when a Session is emitted on a PublishSubject or when it is cancelled.
 * Either event releases the one-count latch that get waits on. The SessionObserver subscribed in
 * the constructor stores the subscription and sets sessionReceived, and cancel disposes that
 * subscription. get yields true only when a session arrived.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication;

import com.quanerex.android.authentication.Session;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SessionFuture implements Future {
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public boolean cancelled;
    public boolean sessionReceived;
    public Disposable subscription;

    public SessionFuture() {
        this(PublishSubject.create());
    }

    public SessionFuture(PublishSubject<Session> subject) {
        // subscribeOn moves the subscribe call to a computation thread, so subscription can still
        // be null just after construction; cancel checks for that.
        subject.observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe(new SessionObserver(this));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (this.isDone()) {
            return false;
        } else {
            if (this.subscription != null && !this.subscription.isDisposed()) {
                this.subscription.dispose();
            }

            this.doneLatch.countDown();
            this.cancelled = true;
            return true;
        }
    }

    @Override
    public final Object get() throws InterruptedException {
        this.doneLatch.await();
        return this.sessionReceived;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException {
        // A timeout throws nothing. It returns whatever sessionReceived holds, which is false
        // unless a session came in.
        this.doneLatch.await(timeout, unit);
        return this.sessionReceived;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.sessionReceived || this.cancelled;
    }
}
