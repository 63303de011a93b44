/*
 * Holds a code, optional fallback label, fallback destination and a Long delay.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

internal data class NumericAttrs(
    val code: String,
    val fallbackText: LabelAttrs?,
    val fallbackDestination: String,
    val delayShowReferenceCode: Long,
)
