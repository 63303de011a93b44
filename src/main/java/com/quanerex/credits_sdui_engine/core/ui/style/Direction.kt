package com.quanerex.credits_sdui_engine.core.ui.style

/**
 * Defines the direction a spacing applies to.
 */
enum class Direction {
    /**
     * Left side of the view.
     */
    LEFT,

    /**
     * Top side of the view.
     */
    TOP,

    /**
     * Right side of the view.
     */
    RIGHT,

    /**
     * Bottom side of the view.
     */
    BOTTOM,

    /**
     * All sides of the view.
     */
    ALL,

    /**
     * Horizontal sides of the view.
     */
    HORIZONTAL,

    /**
     * Vertical sides of the view.
     */
    VERTICAL
}
