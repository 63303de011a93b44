/*
 * Groups a ticket response into three nullable parts, an API status, a model and its components,
 * so any of them may be missing.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.generatedticket.ModelApiModel
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

internal data class TicketV3ApiModel(
    val status: ApiStatusResponse?,
    val model: ModelApiModel?,
    val components: ComponentTicketV3ApiModel?
)
