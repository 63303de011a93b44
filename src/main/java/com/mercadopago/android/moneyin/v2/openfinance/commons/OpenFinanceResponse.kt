package com.mercadopago.android.moneyin.v2.openfinance.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class OpenFinanceResponse<out M>(
    val model: M?,
    val redirect: String?,
    val actions: List<OpenFinanceAction>?,
    val config: Map<String, String>?,
    val texts: Map<String, String>?,
)
