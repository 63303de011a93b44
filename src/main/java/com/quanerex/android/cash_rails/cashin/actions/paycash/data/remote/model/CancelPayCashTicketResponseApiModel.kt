/*
 * Holds the parsed reply to a ticket cancellation, whose only content is a status that may be
 * null.
 */
package com.quanerex.android.cash_rails.cashin.actions.paycash.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CancelPayCashTicketResponseApiModel(
    val status: ApiStatusResponse?
)
