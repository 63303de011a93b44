package com.mercadopago.android.moneyin.v2.pse.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PseAction(
    val id: String?,
    val icon: String?,
    val title: String,
    val description: String,
    val deeplink: String
)
