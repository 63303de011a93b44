/*
 * Subtitle text with an optional style and text colour, and every field may be null.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SubtitleResponseAndes(
    val text: String?,
    val style: String?,
    val textColor: String?
)
