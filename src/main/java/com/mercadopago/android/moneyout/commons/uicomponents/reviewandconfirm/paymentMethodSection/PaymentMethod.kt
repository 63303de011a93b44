/*
 * Holds one payment method's display data for the review-and-confirm screen, read from JSON by
 * Gson under the serialized names; whether the amount fields are null decides which layout
 * PaymentMethodSection shows.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

/**
 * Only icon and title are non-null; editButton is the one var, so it can be reassigned after
 * parsing.
 */
@Keep
@Model
data class PaymentMethod(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("edit_button")
    var editButton: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("payment_type")
    val paymentType: String?,
    @SerializedName("bank_account")
    val bankAccount: String?,
    @SerializedName("amount_title")
    val amountTitle: String?,
    @SerializedName("amount_subtitle")
    val amountSubtitle: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("action")
    val action: TransferCheckoutReviewAndConfirmResponse.Action?,
)
