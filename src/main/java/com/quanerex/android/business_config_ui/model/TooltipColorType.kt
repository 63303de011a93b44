package com.quanerex.android.business_config_ui.model

/**
 * Tooltip colour scheme; TooltipMapper maps "dark" and "highlight", anything else is LIGHT.
 */
enum class TooltipColorType {
    LIGHT,
    DARK,
    HIGHLIGHT
}
