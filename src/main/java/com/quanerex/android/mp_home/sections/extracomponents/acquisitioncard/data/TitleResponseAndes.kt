/*
 * Holds title text, style, text color and a line limit, each of which may be null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleResponseAndes(
    val text: String?,
    val style: String?,
    val textColor: String?,
    val maxLines: Int?
)
