/*
 * Holds a card's vertical and horizontal spacing tokens, each falling back to SPACING_400.
 */
package com.quanerex.android.mp_home.sections.scoring.domain

import com.quanerex.android.mp3.components.cross.FujiSpacingToken

/**
 * ContentPadding() gives SPACING_400 on both axes, and ContentPadding(horizontal = x) keeps
 * vertical at SPACING_400.
 */
internal data class ContentPadding(
    val vertical: FujiSpacingToken = DEFAULT_VERTICAL_SPACING,
    val horizontal: FujiSpacingToken = DEFAULT_HORIZONTAL_SPACING,
) {
    companion object {
        private val DEFAULT_VERTICAL_SPACING = FujiSpacingToken.SPACING_400
        private val DEFAULT_HORIZONTAL_SPACING = FujiSpacingToken.SPACING_400
    }
}
