/*
 * Process-wide singleton holding the list of PrintableComponents seen on screen. Every access to
 * events, including clear, must synchronize on lock.
 */
package com.quanerex.android.wallet.home.tracking.printmodel;

import java.util.ArrayList;

public final class PrintEventRegistry {
    public final Object lock = new Object();
    public final ArrayList events;
    public static final PrintEventRegistry instance = new PrintEventRegistry();

    private PrintEventRegistry() {
        events = new ArrayList<>();
    }

    public final void clear() {
        synchronized (lock) {
            events.clear();
        }
    }
}
