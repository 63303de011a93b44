package com.quanerex.credits_sdui_engine.core.ui.style

/**
 * Defines the screen size.
 */
enum class ScreenSize {
    /**
     * Extra small size.
     */
    XS,

    /**
     * Small size.
     */
    SM,

    /**
     * Medium size.
     */
    MD,

    /**
     * Large size.
     */
    LG,

    /**
     * Extra large size.
     */
    XL
}
