/*
 * Two nullable fields, a status and a model payload, form this response shape, and @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.pendingticket

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.ModelApiModel
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CheckPendingTicketsAmountApiModel(
    val status: ApiStatusResponse?,

    val model: ModelApiModel?
)
