/*
 * Holds a message, a metadata map and an optional throwable under the routing type "bugsnag".
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.track;

import java.util.Map;

public class BugsnagTrack implements Track2 {

    public final String message;

    public final Map<String, ?> metadata;

    public final Throwable throwable;

    /**
     * Leaves throwable null for reports that have no exception.
     */
    public BugsnagTrack(final String message, final Map<String, ?> metadata) {
        this(message, metadata, null);
    }

    public BugsnagTrack(final String message, final Map<String, ?> metadata, final Throwable throwable) {
        this.message = message;
        this.metadata = metadata;
        this.throwable = throwable;
    }

    @Override
    public final String getType() {
        return "bugsnag";
    }
}
