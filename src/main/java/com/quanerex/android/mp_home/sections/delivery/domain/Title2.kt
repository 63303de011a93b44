/*
 * Holds title text with its typography token, its color token and a maxLines limit on how it is
 * shown.
 */
package com.quanerex.android.mp_home.sections.delivery.domain

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

data class Title2(
    val text: String,
    val style: FujiTypographyToken,
    val textColor: FujiColorToken,
    val maxLines: Int
)
