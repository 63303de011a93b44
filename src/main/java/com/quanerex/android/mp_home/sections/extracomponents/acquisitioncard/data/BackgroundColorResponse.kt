/*
 * Holds nullable start and end strings for a background color.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BackgroundColorResponse(
    val start: String?,
    val end: String?
)
