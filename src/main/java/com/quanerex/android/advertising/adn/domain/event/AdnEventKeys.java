/*
 * Exposes the DataDispatcher companion object through one static field. The constructor is
 * private, so only the class itself creates an instance.
 */
package com.quanerex.android.advertising.adn.domain.event;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;

public final class AdnEventKeys {

    public static final DataDispatcher.Companion dispatcherKey;

    static {
        new AdnEventKeys();
        dispatcherKey = DataDispatcher.Companion;
    }

    private AdnEventKeys() {
    }
}
