/*
 * Top-level reply of the calculator endpoint: a status string, the screen components and a nested
 * model object.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CalculatorTicketApiModel(
    val status: String?,
    val components: CalculatorComponentsApiModel?,
    val model: ModelApiModel?
)
