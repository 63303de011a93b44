/*
 * Maps each summary row text size to a CountModel font size constant.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class SummaryRowTextSize {
    MEDIUM,
    XLARGE;

    /**
     * Public entry point; it delegates to the private getter, which is evaluated on each access.
     */
    val format: CountModel get() = summaryRowDetailTextSize

    private val summaryRowDetailTextSize: CountModel get() = when(this) {
        MEDIUM -> UI_FONT_SIZE_MEDIUM
        XLARGE -> UI_FONT_SIZE_XLARGE
    }

    companion object
}
