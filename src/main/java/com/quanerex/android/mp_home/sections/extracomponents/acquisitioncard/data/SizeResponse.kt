/*
 * Holds a width and height as integers, either of which may be null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SizeResponse(
    val width: Int?,
    val height: Int?,
)
