package com.mercadopago.android.moneyin.v2.debin.processing.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DebinV2CheckResponse(
    @SerializedName("payin_id") val payInId: String?,
    val status: String,
    @SerializedName("retry_time") val retryTime: Int
)
