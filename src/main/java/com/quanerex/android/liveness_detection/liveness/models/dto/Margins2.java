/*
 * Immutable set of four integer margins, one per side, each read through its own getter.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto;

public final class Margins2 {
    public static final int $stable = 0;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;
    private final int marginBottom;

    /**
     * Arguments run left, top, right, bottom, which differs from the order of the getters below,
     * so callers must pass them by position with care.
     */
    public Margins2(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    public final int getMarginLeft() {
        return this.marginLeft;
    }

    public final int getMarginRight() {
        return this.marginRight;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }
}
