package com.quanerex.credits_sdui_engine.ui.renderers.andesdatepicker.model

/**
 * Only two starts exist, so any other first weekday has no constant.
 */
enum class WeekStart {
    SUNDAY,     // Start week on Sunday
    MONDAY      // Start week on Monday
}
