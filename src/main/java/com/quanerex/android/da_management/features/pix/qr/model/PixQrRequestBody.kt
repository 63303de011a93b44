package com.quanerex.android.da_management.features.pix.qr.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PixQrRequestBody(
    val amount: Double?,
    val reason: String?,
    val key: String,
    val type: String,
)
