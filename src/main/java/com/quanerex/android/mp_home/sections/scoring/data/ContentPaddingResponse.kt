/*
 * Holds optional vertical and horizontal spacing tokens; either may be null.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import com.quanerex.android.mp3.components.cross.FujiSpacingToken

internal data class ContentPaddingResponse(
    val vertical: FujiSpacingToken?,
    val horizontal: FujiSpacingToken?
)
