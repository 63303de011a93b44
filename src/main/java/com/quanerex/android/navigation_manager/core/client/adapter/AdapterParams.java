/*
 * Holds an immutable pair of a position and an enabled flag, both set once when the object is
 * constructed.
 */
package com.quanerex.android.navigation_manager.core.client.adapter;

public final class AdapterParams {

    public final int position;
    public final boolean enabled;

    public AdapterParams(final int position, final boolean enabled) {
        this.position = position;
        this.enabled = enabled;
    }
}
