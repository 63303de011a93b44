package com.mercadopago.android.moneyin.v2.openfinance.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class OpenFinanceAction(
    val id: String?,
    val icon: String?,
    val title: String?,
    val description: String?,
    val deeplink: String,
)
