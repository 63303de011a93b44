package com.mercadopago.android.moneyin.v2.debin.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel

@Keep
@Generated
data class DebinV2BaseResponse<T>(
    val model: T?,
    val redirect: String?,
    val actions: List<ActionBaseApiModel>?,
    val config: Map<String, String>?,
    val texts: Map<String, String>?,
)
