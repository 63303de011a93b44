/*
 * Maps an init-transaction check reply through Gson. It shares the status and ModelApiModel fields
 * with CheckCashinResponseApiModel, but reads components as ComponentsApiModel instead of the
 * feedback type.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckInitTransactionResponseApiModel(
    @SerializedName("status")
    val status: ApiStatusResponse?,
    @SerializedName("components")
    val components: ComponentsApiModel?,
    @SerializedName("model")
    val model: ModelApiModel?
)
