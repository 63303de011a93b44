/*
 * Optional vertical and horizontal content padding values, each kept as a string.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentPaddingResponse(
    val vertical: String?,
    val horizontal: String?,
)
