/*
 * Singleton that exposes one process-wide raw HashMap of listeners as a public static field and
 * adds no methods of its own.
 */
package com.quanerex.android.wallet.home.api.orchestrator.dispatcher;

import java.util.HashMap;

public final class EventDispatcher {
    public static final HashMap listeners = new HashMap<>();
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }
}
