package com.mercadopago.android.moneyin.v2.openfinance.accountlist.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class Account(
    val icon: String?,
    val accountId: String,
    val accountName: String,
    val accountNumber: String,
    val deeplink: String
)
