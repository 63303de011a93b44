/*
 * Maps four snake_case JSON keys to properties through Gson's SerializedName; all are nullable, so
 * any key may be absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep preserves this class and its members through code shrinking, which reflection-based
 * deserialization relies on.
 */
@Keep
@Model
data class ReviewAndConfirmAlternativePaymentMethod(
    @SerializedName("last_four_digits") val lastFourDigits: String?,
    @SerializedName("issuer_name") val issuerName: String?,
    @SerializedName("payment_method_id") val paymentMethodId: String?,
    @SerializedName("payment_method_type") val paymentMethodType: String?
)
