/*
 * Carries flow and journey identifiers plus a checkout integration flag as a JSON model. The
 * properties are var and nullable, so a holder can set or clear any of them after creation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class FlowData(
    @SerializedName("flow_id")
    var flowId: String?,
    @SerializedName("journey_id")
    var journeyId: String?,
    @SerializedName("transfers_checkout_integration")
    var transfersCheckoutIntegration: Boolean?,
)
