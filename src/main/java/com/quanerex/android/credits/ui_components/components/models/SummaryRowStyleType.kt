/*
 * Maps each summary row style to a FlagModel constant.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class SummaryRowStyleType {
    REGULAR,
    ELEVATED;

    /**
     * The value is computed by the private getter on each read, so nothing is cached.
     */
    val type: FlagModel get() = summaryRowStyle

    private val summaryRowStyle: FlagModel get() = when(this) {
        REGULAR -> SUMMARY_ROW_STYLE_REGULAR
        ELEVATED -> SUMMARY_ROW_STYLE_ELEVATED
    }

    companion object
}
