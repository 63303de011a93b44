/*
 * Models the payment method list block that Gson reads from JSON, where each SerializedName maps a
 * snake_case key. Keep stops code shrinking from removing or renaming these classes and fields, so
 * the mapping still works. Only totalAmount and the icon inside it are nullable.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection.PaymentMethod

@Keep
data class PaymentMethodList(@SerializedName("title") val title: String,
                             @SerializedName("edit_button") val editButton: String,
                             @SerializedName("methods") val methods: MutableList<PaymentMethod>,
                             @SerializedName("total_amount") val totalAmount: TotalAmount?) {

    @Keep
    data class TotalAmount(@SerializedName("icon") val icon: String?,
                           @SerializedName("title") val title: String,
                           @SerializedName("subtitle") val subtitle: String)
}
