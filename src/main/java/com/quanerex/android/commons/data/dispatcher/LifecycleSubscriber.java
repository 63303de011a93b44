package com.quanerex.android.commons.data.dispatcher;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Represents a subscriber to activity's lifecycle events.
 */
public interface LifecycleSubscriber extends Subscriber {

    /**
     * Shared by LifecycleDispatcher and registerLifecycleSubscriber; both must use this exact
     * value.
     */
    String TAG = "lifecycle";

    /**
     * Handle the current event's data.
     *
     * @param data The event Bundle.
     */
    @Override
    void onEvent(final Bundle data);

    /**
     * Handle the event.
     *
     * @param event The event.
     */
    void onEventHandled(final Lifecycle.Event event);
}
