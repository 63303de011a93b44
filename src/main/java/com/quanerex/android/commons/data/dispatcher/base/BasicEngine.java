/*
 * Delivers each payload bundle to every registered subscriber on the thread that subscriber asks
 * for: posted to the main looper, run on a shared cached thread pool, or called directly on the
 * caller's thread. Subscribers are kept in a copy-on-write set, so a loop in progress walks a
 * snapshot and is not disturbed by register or unregister calls made during delivery. An engine
 * with no subscribers reports itself stale. An exception thrown by one subscriber is caught and
 * passed to Dispatcher.broadcastError, so the remaining subscribers are still served.
 */
package com.quanerex.android.commons.data.dispatcher.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.data.dispatcher.Dispatcher;
import com.quanerex.android.commons.data.dispatcher.Engine;
import com.quanerex.android.commons.data.dispatcher.Subscriber;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Basic subscribers manager for data dispatching
 */
public final class BasicEngine implements Engine {
    /**
     * Shared by every engine instance; posting to the main looper's handler means a MAIN delivery
     * made this way runs later, after process has returned.
     */
    private static final Executor EXECUTOR_MAIN = new Executor() {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    };

    /**
     * Reuses idle threads and creates new ones on demand, so BACKGROUND deliveries may run at the
     * same time as each other and as the caller.
     */
    private static final Executor EXECUTOR_BACKGROUND = Executors.newCachedThreadPool();

    /**
     * subscriber store
     */
    public final Set<Subscriber> subscribers = new CopyOnWriteArraySet<>();

    @Override
    public boolean isStale() {
        return subscribers.isEmpty();
    }

    @Override
    public void process(@NonNull final Bundle payload) {
        for (final Subscriber subscriber : subscribers) {
            switch (subscriber.threadMode()) {
                case MAIN:
                    // Already on the main thread, so the subscriber is called at once and has
                    // finished before process moves to the next subscriber.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        safeInvokeSubscriber(subscriber, payload);
                    } else {
                        EXECUTOR_MAIN.execute(new Runnable() {
                            @Override
                            public void run() {
                                deliverMain(subscriber, payload);
                            }
                        });
                    }
                    break;
                case BACKGROUND:
                    EXECUTOR_BACKGROUND.execute(new Runnable() {
                        @Override
                        public void run() {
                            deliverBackground(subscriber, payload);
                        }
                    });
                    break;
                case CALLER:
                    safeInvokeSubscriber(subscriber, payload);
                    break;
            }
        }
    }

    private void deliverMain(@NonNull final Subscriber subscriber, @NonNull final Bundle payload) {
        safeInvokeSubscriber(subscriber, payload);
    }

    private void deliverBackground(@NonNull final Subscriber subscriber, @NonNull final Bundle payload) {
        safeInvokeSubscriber(subscriber, payload);
    }

    /**
     * Only Exception is caught; an Error thrown by a subscriber still propagates, and for CALLER
     * or inline MAIN delivery that ends the loop in process.
     */
    private void safeInvokeSubscriber(@NonNull final Subscriber subscriber,
                                      @NonNull final Bundle payload) {
        try {
            subscriber.onEvent(payload);
        } catch (Exception e) {
            Dispatcher.broadcastError(e);
        }
    }

    @Override
    public boolean register(@NonNull Subscriber subscriber) {
        // Returns false when an equal subscriber is already registered, so registering twice does
        // not cause double delivery.
        return subscribers.add(subscriber);
    }

    @Override
    public boolean unregister(@NonNull Subscriber subscriber) {
        return subscribers.remove(subscriber);
    }
}
