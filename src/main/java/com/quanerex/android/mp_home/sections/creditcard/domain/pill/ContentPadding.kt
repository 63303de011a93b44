/*
 * Padding for pill content; a no-argument instance supplies both default vertical and horizontal
 * tokens.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.pill

import com.quanerex.android.mp3.components.cross.FujiSpacingToken

internal data class ContentPadding(
    val vertical: FujiSpacingToken = FujiSpacingToken.SPACING_300,
    val horizontal: FujiSpacingToken = FujiSpacingToken.SPACING_400,
)
