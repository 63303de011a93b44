package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class ButtonApiModel(
    val title: String?,
    val icon: String?,
    val size: AndesSizeApiModel?,
    val hierarchy: AndesHierarchyApiModel?,
    val deeplink: DeeplinkApiModel?
)
