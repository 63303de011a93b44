/*
 * Response shape for the create-ticket call. Both fields are nullable, so the data source checks
 * the status and the repository checks the model's redirect.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.ModelApiModel
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CreateTicketV4ApiModel(
    val status: ApiStatusResponse?,
    val model: ModelApiModel?,
)
