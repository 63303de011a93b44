/*
 * Delivers each event Bundle to the subscribers in its set, choosing per subscriber to call it on
 * the current thread, on the Android main thread, or on a shared cached thread pool. EventBus
 * creates one instance per engine class within a tag's list and adds subscribers through register.
 * It removes the engine once unregister leaves the set empty. An exception from one subscriber's
 * onEvent goes to EventBus.notifyErrorHandlers rather than out of process.
 */
package com.quanerex.android.commons.data.dispatcher.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.commons.data.dispatcher.EventEngine;
import com.quanerex.android.commons.data.dispatcher.Subscriber;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Represents an implementation of {@link EventEngine}.
 */
public final class SubscriberDispatcher implements EventEngine {

    private static final Executor EXECUTOR_MAIN = new Executor() {

        // Bound to the main looper, so posted commands run on the main thread in queue order.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(final Runnable command) {
            handler.post(command);
        }
    };

    /**
     * Shared by all instances; threads are created as needed and reused when idle.
     */
    private static final Executor EXECUTOR_BACKGROUND = Executors.newCachedThreadPool();

    public final Set<Subscriber> subscribers;

    /**
     * Init mutable structures.
     */
    public SubscriberDispatcher() {
        // Adding a subscriber already present returns false and keeps one entry. A running process
        // loop walks a snapshot, so concurrent register or unregister calls don't disturb it.
        subscribers = new CopyOnWriteArraySet<>();
    }

    /**
     * Process an event to a specific {@link Subscriber}.
     *
     * @param subscriber The subscriber to deliver the event to.
     * @param event      The event data.
     */
    private void safeInvokeSubscriber(final Subscriber subscriber, final Bundle event) {
        try {
            subscriber.onEvent(event);
        } catch (Exception e) {
            EventBus.notifyErrorHandlers();
        }
    }

    @Override
    public boolean isStale() {
        // True once the last subscriber is removed, which makes EventBus.unregister drop this
        // engine from the tag.
        return subscribers.isEmpty();
    }

    @Override
    public void process(final Bundle event) {
        for (Subscriber subscriber : subscribers) {
            switch (subscriber.threadMode()) {
                case CALLER:
                    safeInvokeSubscriber(subscriber, event);
                    break;

                case MAIN:
                    // On the main thread already, so delivery is synchronous, as in CALLER mode.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        safeInvokeSubscriber(subscriber, event);
                        break;
                    }

                    // All subscribers of this engine receive the same Bundle instance for one
                    // event.
                    EXECUTOR_MAIN.execute(() -> safeInvokeSubscriber(subscriber, event));
                    break;

                case BACKGROUND:
                    EXECUTOR_BACKGROUND.execute(() -> safeInvokeSubscriber(subscriber, event));
                    break;

                default:
                    // Do nothing
            }
        }
    }

    @Override
    public boolean register(final Subscriber subscriber) {
        return subscribers.add(subscriber);
    }

    @Override
    public boolean unregister(final Subscriber subscriber) {
        return subscribers.remove(subscriber);
    }
}
