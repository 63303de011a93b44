/*
 * Body returned by RedbancApi.fetchCalculator, pairing a status string with the screen components
 * and a model of tokens and a deeplink.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CalculatorRedbancApiModel(
    val status: String?,
    val components: CalculatorComponentsApiModel?,
    val model: ModelApiModel?,
)
