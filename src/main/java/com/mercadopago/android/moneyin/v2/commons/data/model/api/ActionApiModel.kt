package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId

@Generated
@Keep
data class ActionApiModel(
    val id: ActionId?,
    val icon: String?,
    val deeplink: DeeplinkApiModel?,
    val contentDescription: String?
)
