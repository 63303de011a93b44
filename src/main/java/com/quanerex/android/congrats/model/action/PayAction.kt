package com.quanerex.android.congrats.model.action

import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.congrats.v2.model.CvvTokenizationData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Pays (again) for the checkout session [checkoutSessionId] with [checkoutPaymentMethodId]. With a
 * [url] the payment continues in the screen that url opens; otherwise the pay flow runs in place,
 * tokenizing the card again when [cvvTokenization] is given.
 */
@Parcelize
data class PayAction(
    val url: String? = null,
    @SerializedName("checkout_session_id") val checkoutSessionId: String,
    @SerializedName("checkout_payment_method_id") val checkoutPaymentMethodId: String? = null,
    val reauth: Boolean = false,
    @SerializedName("remedy_count") val remedyCount: Int = 0,
    val tokenization: String? = null,
    @SerializedName("cvv_tokenization") val cvvTokenization: CvvTokenizationData? = null,
    @SerializedName("validation_program") val validationProgram: String? = null,
    @SerializedName("extra_data") val extraData: Map<String, @RawValue Any>? = null
) : Action {

    override val trackingData: Map<String, Any>
        get() = buildMap {
            put("action_type", "PAY")
            checkoutPaymentMethodId?.let { put("action_payment_method_id", it) }
            url?.let { put("action_url", it) }
        }
}
