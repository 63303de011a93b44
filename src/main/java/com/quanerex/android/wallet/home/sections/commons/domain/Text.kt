package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents a text
 *
 * @property text text to display
 * @property color color of the text
 * @property fontSize size of the text font
 * @property style style of the text font
 */
@Model
data class Text(
    val text: String?,
    val color: String?,
    val fontSize: Int?,
    val style: String?
)
