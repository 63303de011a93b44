package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class DomiRyCComponentApiModel(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val button: ButtonApiModel?,
    val tooltip: String?
)
