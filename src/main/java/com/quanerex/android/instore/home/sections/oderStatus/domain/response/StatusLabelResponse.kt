/*
 * Value model for a status label's text, color and optional icon; equals and hashCode cover the
 * same three fields, and equals requires an exact class match.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Objects

@Model
data class StatusLabelResponse(
    val text: String,
    val textColor: String,
    val icon: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as StatusLabelResponse
        return text == other.text && textColor == other.textColor && icon == other.icon
    }

    override fun hashCode(): Int = Objects.hash(text, textColor, icon)
}
