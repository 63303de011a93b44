/*
 * Payment processor kinds; Gson maps each constant to the JSON name in its SerializedName
 * annotation.
 */
package com.mercadopago.android.px.model.internal

import com.google.gson.annotations.SerializedName

enum class  PaymentProcessorType{
    @SerializedName("regular")  CUSTOM_REGULAR,
    @SerializedName("default_regular") DEFAULT_REGULAR,
    @SerializedName("scheduled")CUSTOM_SCHEDULED
}
