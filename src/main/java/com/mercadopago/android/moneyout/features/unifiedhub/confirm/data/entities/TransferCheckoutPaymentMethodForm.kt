/*
 * Gson-mapped model of the transfer checkout's payment method form: a screen, one payment method's
 * icon, title and optional description, and its action buttons, reusing the screen and action
 * types from TransferCheckoutReviewAndConfirmResponse.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TransferCheckoutPaymentMethodForm(
    @SerializedName("screen")
    val screen: TransferCheckoutReviewAndConfirmResponse.Screen,
    @SerializedName("payment_method_info")
    val paymentMethodInfo: PaymentMethodInfo,
    @SerializedName("buttons")
    val buttons: List<TransferCheckoutReviewAndConfirmResponse.Action>
) {

    /**
     * Description is the only field typed nullable, so it may be missing from the JSON.
     */
    data class PaymentMethodInfo(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String?
    )
}
