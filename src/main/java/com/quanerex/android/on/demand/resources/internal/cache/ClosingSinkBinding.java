package com.quanerex.android.on.demand.resources.internal.cache;

import okio.BufferedSink;

/**
 * Sink that flags its disk cache when a write fails.
 *
 * @see DiskCache
 */
public class ClosingSinkBinding extends DiskCache.ErrorSink {

    /**
     * the disk cache this sink writes for
     */
    public final DiskCache outer;

    /**
     * @param outer the disk cache this sink writes for
     * @param sink  the wrapped sink
     */
    public ClosingSinkBinding(final DiskCache outer, final BufferedSink sink) {
        // ErrorSink is an inner class of DiskCache, so its constructor needs the enclosing cache,
        // supplied through outer.super.
        outer.super(sink);

        this.outer = outer;
    }

    @Override
    public final void onException() {
        outer.hasWriteErrors = true;
    }
}
