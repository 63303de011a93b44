package com.quanerex.credits_sdui_engine.ui.renderers.andesdatepicker.model

/**
 * valueOf() is case-sensitive and throws IllegalArgumentException for any other name.
 */
enum class DateSelectionMode {
    SINGLE,     // Single date selection
    RANGE,      // Date range selection
    MULTIPLE    // Multiple date selection
}
