/*
 * Top-level response of CalculatorApi.getCalculator, holding a status string, the screen
 * components and the model.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorDTO(
    val status: String?,
    val components: ComponentsDTO?,
    val model: ModelDTO?
)
