/*
 * Maps each summary row type to a DurationModel format constant, one per constant.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class SummaryRowType {
    LIGHT,
    REGULAR,
    SEMI_BOLD;

    val format: DurationModel
        get() = summaryRowFormat

    /**
     * The `when` is exhaustive, so any new constant must be given a mapping before this compiles.
     */
    private val summaryRowFormat: DurationModel
        get() = when (this) {
            LIGHT -> SUMMARY_ROW_FORMAT_LIGHT
            REGULAR -> SUMMARY_ROW_FORMAT_REGULAR
            SEMI_BOLD -> SUMMARY_ROW_FORMAT_SEMI_BOLD
        }

    companion object
}
