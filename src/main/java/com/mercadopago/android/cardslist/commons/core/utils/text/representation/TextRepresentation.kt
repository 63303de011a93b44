/*
 * Holds text fields read by Gson under serialized names such as "message" and "text_color", and
 * converts them into a domain TextModel.
 */
package com.mercadopago.android.cardslist.commons.core.utils.text.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.commons.core.utils.text.StringUtils.fromFontType
import com.mercadopago.android.cardslist.commons.core.utils.text.domain.TextModel

@Model
class TextRepresentation(
    @SerializedName("message")
    private val message: String,
    @SerializedName("text_color")
    private val textColor: String?,
    @SerializedName("custom_font")
    private val customFont: String?,
    @SerializedName("size")
    private val size: Int?
) {

    /**
     * Message, color and size pass through unchanged; only customFont is transformed, through
     * fromFontType.
     */
    fun toTextModel() = TextModel(message, textColor, customFont.fromFontType(), size)
}
