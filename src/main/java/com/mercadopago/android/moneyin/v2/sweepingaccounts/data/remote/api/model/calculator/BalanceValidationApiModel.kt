/*
 * Carries a balance check from a response: an optional amount and an optional error message.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BalanceValidationApiModel(
    val amount: Double?,
    val errorMessage: String?
)
