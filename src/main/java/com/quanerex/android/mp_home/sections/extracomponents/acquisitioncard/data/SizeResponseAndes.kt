/*
 * Carries width and height as nullable integers, so either dimension may be missing.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SizeResponseAndes(
    val width: Int?,
    val height: Int?
)
