/*
 * Wraps one AlternativePaymentMethod under the alternative_payment_method key, so the serialized
 * body nests the method as an object instead of placing its fields at the top level.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AlternativePaymentMethodRequestBody(
    @SerializedName("alternative_payment_method")
    val alternativePaymentMethod: AlternativePaymentMethod
)
