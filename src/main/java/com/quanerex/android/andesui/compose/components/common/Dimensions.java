/*
 * Immutable pair of integer sizes; note that the constructor takes width before height.
 */
package com.quanerex.android.andesui.compose.components.common;

public final class Dimensions {
    public final int height;
    public final int width;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
