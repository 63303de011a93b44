/*
 * Process-wide singleton that holds a copy-on-write listener list, so iteration never sees changes
 * made concurrently by other threads.
 */
package com.quanerex.android.drawer.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DrawerListenerRegistry implements androidx.drawerlayout.widget.a {

    public static final DrawerListenerRegistry INSTANCE = new DrawerListenerRegistry();

    /**
     * Each add or remove copies the backing array, which suits frequent reads and rare writes.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    private DrawerListenerRegistry() {
    }
}
