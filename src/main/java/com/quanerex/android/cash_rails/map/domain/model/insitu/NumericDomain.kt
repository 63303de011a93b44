/*
 * Holds a code string, an optional fallback label, a fallback destination and a Long delay.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

data class NumericDomain(
    val code: String,
    val fallbackText: LabelDomain?,
    val fallbackDestination: String,
    val delayShowReferenceCode: Long
)
