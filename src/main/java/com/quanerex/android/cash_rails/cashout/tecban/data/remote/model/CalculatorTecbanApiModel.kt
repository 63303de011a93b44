package com.quanerex.android.cash_rails.cashout.tecban.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Remote model for the calculator
 */
@Keep
@Model
data class CalculatorTecbanApiModel(
    val status: String?,
    val components: CalculatorComponentsApiModel?,
    val model: ModelApiModel?
)
