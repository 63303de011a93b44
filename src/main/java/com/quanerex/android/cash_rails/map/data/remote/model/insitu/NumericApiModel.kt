/*
 * Carries a numeric reference: code and fallback labels, a fallback destination string and a Long
 * delay value.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so any of them may be absent and callers must handle null.
 */
@Keep
@Model
internal data class NumericApiModel(
    val code: LabelApiModel?,
    val fallbackText: LabelApiModel?,
    val fallbackDestination: String?,
    val delayShowReferenceCode: Long?,
)
