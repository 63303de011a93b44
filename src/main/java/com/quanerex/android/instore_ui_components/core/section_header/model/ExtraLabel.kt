/*
 * Optional styling for an extra header label: text, color, line height, size and weight, all
 * nullable strings defaulting to null.
 */
package com.quanerex.android.instore_ui_components.core.section_header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExtraLabel(
    val text: String? = null,
    val textColor: String? = null,
    val lineHeight: String? = null,
    val size: String? = null,
    val weight: String? = null
) {
    /**
     * A null field prints as the word null.
     */
    override fun toString(): String =
        "ExtraLabel(text=$text, textColor=$textColor, lineHeight=$lineHeight, size=$size, weight=$weight)"
}
