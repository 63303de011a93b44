/*
 * Holds a nullable string with its typography, color and line cap; every field except the text has
 * a default.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.pill

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

internal data class FujiText(
    val text: String?,
    val style: FujiTypographyToken = FujiTypographyToken.BODY_SMALL_DEFAULT,
    val color: FujiColorToken = FujiColorToken.TEXT_PRIMARY,
    val maxLines: Int = 2,
)
