package com.mercadopago.android.cardslist.list.core.domain

import android.content.Context
import android.graphics.Typeface
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.commons.core.utils.text.StringUtils.fromFontType
import com.mercadopago.android.cardslist.commons.core.utils.text.StringUtils.getTypeface

/**
 * How a card of the list is drawn: images (bank, card logo, overlay), colours, the number's digit
 * grouping, an optional gradient and the font.
 */
@Model
class CardDesignModel(
    val bankIcon: String?,
    val logoIcon: String?,
    val overlay: String?,
    val backgroundColor: String?,
    val fontColor: String?,
    val pattern: ArrayList<Int>?,
    val gradient: GradientModel?,
    val fontType: String?,
    val customFont: String?
) {
    /**
     * The card's custom font, or null when none is set or its name is unknown.
     */
    fun getTypeface(context: Context): Typeface? = customFont.fromFontType().getTypeface(context)
}
