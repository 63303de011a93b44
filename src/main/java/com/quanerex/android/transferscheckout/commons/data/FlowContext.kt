package com.quanerex.android.transferscheckout.commons.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class FlowContext(
    @SerializedName("flow_id")
    val flowId: String? = null,
    @SerializedName("journey_id")
    val journeyId: String? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("transfer_method")
    val transferMethod: String = "",
    @SerializedName("transfer_type")
    val transferType: String? = null,
    @SerializedName("transfer_session_id")
    val transferSessionId: String? = null,
    @SerializedName("checkout_flow")
    val checkoutFlow: String? = null,
    @SerializedName("transaction_category")
    val transactionCategory: String? = null,
    @SerializedName("from_calculator_cross")
    val fromCalculatorCross: Boolean = false
) {
    @Keep
    enum class FlowContextId(val flowId: String) {
        @SerializedName("transfers")
        INTER("transfers"),
        @SerializedName("intra")
        INTRA("intra"),
        @SerializedName("billpayments_pix")
        PIX_COBRANZA("billpayments_pix")
    }
}
