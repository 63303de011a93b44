/*
 * Immutable value holding an image's height and width, with equality and hashing built from both
 * numbers, so frames of the same size compare equal and hash alike.
 */
package com.quanerex.android.mp3.sdui.components.image;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Image frame (size).
 */
@Model
public final class ImageFrame {

    public static final int $stable = 0;

    private final int height;

    private final int width;

    /**
     * Argument order is height first, then width; passing them swapped builds a different frame.
     */
    public ImageFrame(int height, int width) {
        this.height = height;
        this.width = width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ImageFrame)) {
            return false;
        }

        ImageFrame that = (ImageFrame) other;
        if (this.height != that.height) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = height;
        // Example: height 2, width 3 gives 31*2+3 = 65, while height 3, width 2 gives 31*3+2 = 95,
        // so swapped sizes hash apart.
        result = 31 * result + width;
        return result;
    }

    @Override
    public String toString() {
        return "ImageFrame(" + "height=" + height + ", width=" + width + ')';
    }
}
