package com.quanerex.android.commons.data.dispatcher;

import android.os.Bundle;

/**
 * It represents an event engine to process event used in {@link EventBus}.
 *
 * @see EventBus
 */
public interface EventEngine {

    /**
     * @return True if this engine can be discarded, false OW.
     */
    boolean isStale();

    /**
     * Process an event sent to {@link Subscriber}s of a specific tag.
     *
     * @param event The event to be processed.
     */
    void process(final Bundle event);

    /**
     * Adds a {@link Subscriber} to process events using this engine.
     *
     * @param subscriber The subscriber to be registered.
     * @return True if this engine was successfully configured to work with a
     * {@link Subscriber}, false OW.
     */
    boolean register(final Subscriber subscriber);

    /**
     * Removes a {@link Subscriber} from processing data from this engine.
     *
     * @param subscriber The subscriber to be unregistered.
     * @return True if the subscriber was removed from the engine, false OW.
     */
    boolean unregister(final Subscriber subscriber);
}
