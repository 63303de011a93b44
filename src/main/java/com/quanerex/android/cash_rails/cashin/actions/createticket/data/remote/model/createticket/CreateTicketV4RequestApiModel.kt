/*
 * Request body for the create-ticket call, holding the amount and the payment method sent to the
 * endpoint.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CreateTicketV4RequestApiModel(
    val amount: Double,
    val paymentMethod: String,
)
