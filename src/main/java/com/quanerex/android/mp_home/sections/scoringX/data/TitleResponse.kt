/*
 * Holds a title's nullable text, plus its style and color as strings.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleResponse(
    val text: String?,
    val style: String?,
    val color: String?
)
