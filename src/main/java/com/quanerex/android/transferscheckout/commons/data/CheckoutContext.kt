package com.quanerex.android.transferscheckout.commons.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
@Model
@Generated
data class CheckoutContext(
    @SerializedName("statement_descriptor")
    val statementDescriptor: String? = null,
    @SerializedName("transfer_description")
    val transferDescription: String? = null,
    @SerializedName("operator_id")
    val operatorId: String? = null,
    @SerializedName("recent_account_id")
    val recentAccountId: String? = null,
    @SerializedName("external_reference")
    val externalReference: String? = null,
    @SerializedName("cap_amounts")
    val capAmounts: CapAmounts? = null,
    @SerializedName("setup_intent_id")
    val setupIntentId: String? = null,
    @SerializedName("scheduling")
    val scheduling: Scheduling? = null,
    @SerializedName("authorized_payment")
    val authorizedPayment: Boolean? = false,
    @SerializedName("public_key")
    val publicKey: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("discriminator")
    val discriminator: String? = null,
    @SerializedName("additional_info")
    val pxAdditionalInfo: Map<String, String>? = null,
    @SerializedName("context")
    val context: Map<String, Any?>? = null,
    @SerializedName("strategy")
    val strategy: Strategy? = null,
) {
    @Keep
    @Model
    @Generated
    data class CapAmounts(
        @SerializedName("amount_max_length")
        val amountMaxLength: Double? = null,
        @SerializedName("amount_min_length")
        val amountMinLength: Double? = null,
        @SerializedName("cap_available")
        val capAvailable: Double? = null,
        @SerializedName("cap_limit")
        val capLimit: Double? = null,
    )

    @Keep
    @Model
    @Generated
    data class Scheduling(
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("recurrence_type")
        val recurrenceType: String? = null,
        @SerializedName("external_reference")
        val externalReference: String? = null,
    )

    @Keep
    @Model
    @Generated
    enum class Strategy {
        @SerializedName("transfer_intra")
        TRANSFER_INTRA,
        @SerializedName("transfer_inter")
        TRANSFER_INTER,
        @SerializedName("bill_payments")
        BILL_PAYMENTS,
        @SerializedName("latam_to_pix")
        LATAM_TO_PIX,
    }
}
