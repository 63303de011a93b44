package com.mercadopago.android.moneyin.v2.commons.data.model.api

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Model
data class AndesTextApiModel(
    val text: String?,
    val fontWeight: AndesTextFontWeightApiModel?,
    val style: AndesTextStyleApiModel?,
    val color: AndesTextColorApiModel?
)
