/*
 * Tracks outstanding work in pendingCount and runs onIdle whenever release leaves the count at
 * zero or below.
 */
package com.quanerex.android.dynamic.core.internal;

import kotlin.Unit;

public final class RunWhenIdleCounter {
    public int pendingCount;
    public Runnable onIdle;

    public final void release() {
        synchronized (this) {
            this.pendingCount--;
            // Starting from 1, one release reaches 0 and runs onIdle; later releases run it again,
            // since the count keeps dropping below zero.
            if (this.pendingCount <= 0) {
                Runnable runnable = this.onIdle;
                if (runnable != null) {
                    runnable.run();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
