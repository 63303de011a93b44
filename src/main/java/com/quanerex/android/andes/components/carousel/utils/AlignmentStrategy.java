package com.quanerex.android.andes.components.carousel.utils;

/**
 * Computes the offset at which an item is placed inside the carousel.
 */
public interface AlignmentStrategy {

    /**
     * Returns an offset that may be negative when contentSize exceeds the space left in
     * containerSize.
     */
    int align(int containerSize, int contentSize, int layoutDirection, int layoutSize);
}
