package com.quanerex.android.da_management.features.pix.qr.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PixQRResponse(
    val keyName: String?,
    val keyType: String?,
    val keyTypeDescription: String?,
    val key: String?,
    val keyQrInfo: String?,
    @SerializedName("icon_name")
    val icon: String?,
    val keyAmount: String?,
    val keyReason: String?,
)
