/*
 * Describes a card title by its text, a typography token, a color token and a maxLines count, all
 * of which are required.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

data class TitleModel(
    val text: String,
    val style: FujiTypographyToken,
    val textColor: FujiColorToken,
    val maxLines: Int
)
