/*
 * Describes a title as its text together with a typography token, a color token and a maximum line
 * count.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * All four fields are nullable, so any of them can be missing.
 */
@Model
data class TitleResponse(
    val text: String?,
    val style: FujiTypographyToken?,
    val textColor: FujiColorToken?,
    val maxLines: Int?,
)
