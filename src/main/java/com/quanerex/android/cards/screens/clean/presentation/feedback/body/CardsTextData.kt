/*
 * Holds text plus its alignment, font, size and color, all nullable; Gson fills textColor from the
 * JSON key text_color.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CardsTextData(
    val text: String?,
    val align: String?,
    val font: String?,
    val size: Int?,
    @SerializedName("text_color") val textColor: String?
)
