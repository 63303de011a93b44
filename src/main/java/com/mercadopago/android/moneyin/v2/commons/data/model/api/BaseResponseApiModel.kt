package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class BaseResponseApiModel<out T>(
    val model: T?,
    val redirect: String?,
    val actions: List<ActionApiModel>?,
    val config: Map<String, String>?,
    val texts: Map<String, String>?
)
