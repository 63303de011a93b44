/*
 * Carries optional code and fallback labels, a fallback destination, share data and a delay, all
 * nullable.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class NumericDataApiModel(
    val code: LabelApiModel?,
    val fallbackText: LabelApiModel?,
    val fallbackDestination: String?,
    val share: ShareApiModel?,
    val delayShowReferenceCode: Long?
)
