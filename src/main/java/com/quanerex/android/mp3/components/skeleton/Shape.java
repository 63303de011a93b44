package com.quanerex.android.mp3.components.skeleton;

/**
 * Shapes for skeleton placeholders.
 */
public enum Shape {
    /**
     * A rectangle shape.
     */
    RECT,
    /**
     * A rounded rectangle shape.
     */
    ROUND_RECT,
    /**
     * A circular shape.
     */
    CIRCLE
}
