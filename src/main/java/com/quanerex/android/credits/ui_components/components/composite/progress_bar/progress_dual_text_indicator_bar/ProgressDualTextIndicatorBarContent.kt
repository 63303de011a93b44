/*
 * Names the bar's three child parts, and pairs each one with a lowercase string key.
 */
package com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar

enum class ProgressDualTextIndicatorBarContent(val description : String) {
    PROGRESS_INDICATOR_BAR("progress_indicator_bar"),
    PRIMARY_TEXT("primary_text"),
    SECONDARY_TEXT("secondary_text")
}
