/*
 * Holds a list of crash listeners that iteration sees as a snapshot; CrashReporter's static
 * registry appends to it on each addListener call.
 */
package com.quanerex.android.commons.crashtracking;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Class containing a collection of listeners.
 */
public final class CrashListenerRegistry {

    public final CopyOnWriteArrayList<CrashListener> listeners;

    public CrashListenerRegistry() {
        this.listeners = new CopyOnWriteArrayList<>();
    }
}
