package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class ModalApiModel(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val body: ModalBodyApiModel?,
    val buttonsDistribution: String?,
    val buttons: List<ModalActionApiModel>?
)
