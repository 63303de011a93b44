/*
 * Holds a validation response with an optional deeplink and an optional account model, each null
 * when absent.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 1)
@Model
data class ValidationDataMLM(
    val deeplink: String? = null,
    val model: AccountDataMLM? = null
)
