/*
 * Carries a subtitle's text with its typography and color tokens.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Every field is nullable, so any of them may be missing.
 */
@Model
data class SubtitleResponse(
    val text: String?,
    val style: FujiTypographyToken?,
    val textColor: FujiColorToken?
)
