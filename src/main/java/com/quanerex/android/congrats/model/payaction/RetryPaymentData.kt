package com.quanerex.android.congrats.model.payaction

import com.google.gson.annotations.SerializedName

/**
 * Body of the retry-transaction request: the payment method to charge again (from the screen's
 * pay action), the card token when it was tokenized again, and the action's extra data.
 */
data class RetryPaymentData(
    @SerializedName("checkout_payment_method_id") val checkoutPaymentMethodId: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("remedy_count") val remedyCount: Int = 0,
    @SerializedName("extra_data") val extraData: Map<String, Any>? = null,
)
