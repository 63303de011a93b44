/*
 * Pairs a bullet string with a text string, and neither may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

internal data class StepAttrs(
    val bullet: String,
    val text: String,
)
