/*
 * Snapshot of the last shown text and its numeric string.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.formatters

internal data class FormatterState(
    val lastProcessedInput: String,
    val lastCleanValue: String,
    val isProcessingRecomposition: Boolean
)
