package com.quanerex.android.apprater;

import androidx.core.graphics.d;

/**
 * Holds a path built once from module and type; it cannot change afterwards.
 */
public final class TrackingKey {

    public final String path;

    public TrackingKey(final String module, final String type) {
        this.path = d.o("/", module, "/", type);
    }
}
