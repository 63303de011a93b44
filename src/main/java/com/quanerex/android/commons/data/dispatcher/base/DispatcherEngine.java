/*
 * Implements the engine interface by passing every call straight through to a private
 * SubscriberDispatcher; isStale, register and unregister answer with the delegate's own results.
 */
package com.quanerex.android.commons.data.dispatcher.base;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Engine;
import com.quanerex.android.commons.data.dispatcher.Subscriber;

/**
 * The engine some subscribers name: delivers like {@link SubscriberDispatcher}.
 */
public class DispatcherEngine implements Engine {

    /**
     * Each instance owns a separate delegate, so a subscriber registered here goes only to this
     * engine's dispatcher.
     */
    private final SubscriberDispatcher delegate = new SubscriberDispatcher();

    @Override
    public boolean isStale() {
        return delegate.isStale();
    }

    @Override
    public void process(final Bundle event) {
        delegate.process(event);
    }

    @Override
    public boolean register(final Subscriber subscriber) {
        return delegate.register(subscriber);
    }

    @Override
    public boolean unregister(final Subscriber subscriber) {
        return delegate.unregister(subscriber);
    }
}
