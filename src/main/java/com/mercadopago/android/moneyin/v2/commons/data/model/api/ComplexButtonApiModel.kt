package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.utils.Generated

@Keep
@Generated
internal data class ComplexButtonApiModel(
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
