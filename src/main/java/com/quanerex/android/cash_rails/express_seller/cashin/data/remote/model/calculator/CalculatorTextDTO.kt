/*
 * Calculator display texts, holding only a balance string that may be absent.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorTextDTO(
    val balance: String?,
)
