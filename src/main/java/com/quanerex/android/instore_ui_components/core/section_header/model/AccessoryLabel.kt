/*
 * Required text and text color for a section header's accessory label; toString lists both values.
 */
package com.quanerex.android.instore_ui_components.core.section_header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AccessoryLabel(
    val text: String,
    val textColor: String
) {
    override fun toString(): String = "AccessoryLabel(text=$text, textColor=$textColor)"
}
