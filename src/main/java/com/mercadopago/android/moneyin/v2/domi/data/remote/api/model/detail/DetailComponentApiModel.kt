package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.detail

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DetailComponentApiModel(
    val icon: String?,
    val header: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?
)
