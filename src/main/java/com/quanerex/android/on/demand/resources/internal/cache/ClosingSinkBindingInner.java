package com.quanerex.android.on.demand.resources.internal.cache;

import okio.BufferedSink;

/**
 * Sink that detaches its editor when a write fails.
 *
 * @see DiskCache
 */
public class ClosingSinkBindingInner extends DiskCache.ErrorSink {

    /**
     * the editor this sink writes for
     */
    public final DiskCache.Editor outer;

    /**
     * @param outer the editor this sink writes for
     * @param sink  the wrapped sink
     */
    public ClosingSinkBindingInner(final DiskCache.Editor outer, final BufferedSink sink) {
        // The enclosing instance is the editor's owning cache.
        outer.owner.super(sink);

        this.outer = outer;
    }

    @Override
    public final void onException() {
        // detach runs while holding the owning cache's monitor.
        synchronized (outer.owner) {
            outer.detach();
        }
    }
}
