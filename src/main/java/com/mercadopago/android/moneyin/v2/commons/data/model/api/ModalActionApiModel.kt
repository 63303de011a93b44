package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class ModalActionApiModel(
    val title: String?,
    val type: ComplexButtonType?,
    val hierarchy: AndesHierarchyApiModel?,
    val path: String?,
    val track: TrackApiModel?
)
