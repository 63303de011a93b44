package com.quanerex.android.tfs_commons.imageutils;

/**
 * Utils class for image related operations.
 */
public final class ImageUtils {

    /**
     * Single shared instance; the private constructor prevents creating others.
     */
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }
}
