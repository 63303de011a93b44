/*
 * Holds a message with optional color, font type and size, as built by
 * TextRepresentation.toTextModel.
 */
package com.mercadopago.android.cardslist.commons.core.utils.text.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.commons.core.utils.text.StringUtils

@Model
class TextModel(
    val message: String,
    val textColor: String?,
    val customFont: StringUtils.CustomFontType?,
    val size: Int?
)
