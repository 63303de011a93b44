/*
 * Carries a text string with its typography style, color token and line limit, used as the label
 * of PillItemResponse.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Unlike the data classes beside it, this is a plain class, so it has no generated equals,
 * hashCode or copy.
 */
@Model
internal class TextPropsResponse(
    val text: String?,
    val style: FujiTypographyToken?,
    val textColor: FujiColorToken?,
    val maxLines: Int?
)
