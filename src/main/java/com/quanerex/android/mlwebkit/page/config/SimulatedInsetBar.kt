package com.quanerex.android.mlwebkit.page.config

/**
 *  This enum class tells which bars get a simulated inset: TOP_BAR adds on the top, NAV_BAR adds on the bottom, and BOTH adds on the top and bottom.
 */
enum class SimulatedInsetBar {
    /**
     * Simulated the top status bar
     */
    TOP_BAR,
    /**
     * Simulated the bottom navigation bar
     */
    NAV_BAR,
    /**
     * Simulated both status bar and navigation bar
     */
    BOTH;
}
