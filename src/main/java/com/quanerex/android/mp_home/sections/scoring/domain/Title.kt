package com.quanerex.android.mp_home.sections.scoring.domain

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Domain representation of the title.
 */
data class Title(
    val text: String,
    val style: FujiTypographyToken,
    val color: FujiColorToken
)
