package com.mercadopago.android.moneyin.v2.pse.regulation.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PseButton(
    val label: String,
    val hierarchy: String,
    val deeplink: String
)
