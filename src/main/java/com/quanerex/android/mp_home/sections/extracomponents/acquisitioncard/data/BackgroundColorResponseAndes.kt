/*
 * Holds nullable start and end color strings for the card background.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BackgroundColorResponseAndes(
    val start: String?,
    val end: String?
)
