package com.mercadopago.android.moneyin.v2.pse.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class PseResponse<M>(
    val model: M?,
    val redirect: String?,
    val actions: List<PseAction>?,
    val config: Map<String, String>?,
    val texts: Map<String, String>?
)
