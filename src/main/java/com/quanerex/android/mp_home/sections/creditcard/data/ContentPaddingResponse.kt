/*
 * Carries vertical and horizontal padding as spacing tokens; either may be null, and neither has a
 * default.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiSpacingToken

@Model
internal data class ContentPaddingResponse(
    val vertical: FujiSpacingToken?,
    val horizontal: FujiSpacingToken?
)
