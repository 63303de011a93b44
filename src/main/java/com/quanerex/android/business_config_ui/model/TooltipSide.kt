package com.quanerex.android.business_config_ui.model

/**
 * Where a tooltip opens relative to its anchor; TooltipMapper maps the wire names ("bottom_left",
 * "right_top", ...), anything else is TOP.
 */
enum class TooltipSide {
    TOP,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    LEFT_TOP,
    RIGHT,
    RIGHT_TOP
}
