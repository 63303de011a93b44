/*
 * Immutable rectangle of four int edges. The constructor takes left, top, right, bottom in that
 * order, which differs from the field order, so arguments must be passed in the constructor's
 * order.
 */
package com.quanerex.android.remedies.models;

public final class Bounds {

    public final int top;

    public final int right;

    public final int bottom;

    public final int left;

    public Bounds(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
