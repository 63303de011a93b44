package com.quanerex.android.commons.data.dispatcher;

import android.os.Bundle;

import com.quanerex.android.local.storage.error.LocalStorageError;

import java.io.IOException;

/**
 * It represents a single event listener to be subscribed to EventBus.
 * <p>
 * You can create your own event listeners by implementing this interface
 * and adding the custom listener to the {@link EventBus}.
 *
 * @see EventBus
 */
public interface Subscriber {

    /**
     * @return The class of the engine to deliver events to.
     */
    Class engineClass();

    /**
     * Callback method for receiving events.
     *
     * @param data The event data Bundle.
     */
    void onEvent(Bundle data) throws LocalStorageError, IOException;

    /**
     * @return The {@link ThreadMode} to be used to handle events to this instance.
     */
    ThreadMode threadMode();
}
