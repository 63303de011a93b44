/*
 * Describes styled text content with its accessibility text, color, size, weight and
 * justification. The defaults are PRIMARY color, BODYS size and REGULAR weight.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Message(
    val accessibilityText: String? = null,
    val color: ColorStyle? = ColorStyle.PRIMARY,
    val fontSize: FontSize = FontSize.BODYS,
    val fontWeight: FontWeight = FontWeight.REGULAR,
    val textAlignment: TextJustify? = null,
    val text: String? = null
)
