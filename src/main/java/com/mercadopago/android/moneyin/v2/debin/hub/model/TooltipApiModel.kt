package com.mercadopago.android.moneyin.v2.debin.hub.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class TooltipApiModel(
    @SerializedName("content_description_key") val contentDescriptionKey: String,
    @SerializedName("message_key") val messageKey: String,
)
