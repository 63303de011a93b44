package com.mercadopago.android.moneyin.v2.px.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PxConfiguration(
    val publicKey: String,
    val productId: String,
    val prefId: String,
    val texts: Map<String, String>?,
    val charge: Charge? = null,
    val config: Map<String, String>?
)
