package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class ComplexButtonApiModel(
    val type: ComplexButtonType?,
    val icon: String?,
    val title: String?,
    val size: AndesSizeApiModel?,
    val hierarchy: AndesHierarchyApiModel?,
    val path: String?,
    val track: TrackApiModel?,
    val modal: ModalApiModel?,
    val clipboard: ClipboardApiModel?
)
