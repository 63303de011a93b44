package com.mercadopago.android.moneyin.v2.openfinance.accountlist.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class AccountListAction(
    val icon: String?,
    val title: String,
    val description: String,
    val deeplink: String
)
