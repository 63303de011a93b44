/*
 * Title text with an optional info-icon holder and optional styles. Hand-written equals, hashCode
 * and toString use all three fields, so instances compare by value like a data class.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TitleTag(
    val text: String,
    val values: TitleTagValues? = null,
    val styles: Styles? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleTag) return false

        if (text != other.text) return false
        if (values != other.values) return false
        if (styles != other.styles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null part adds 0, so with both values and styles null the result is
        // 31*31*text.hashCode().
        result = 31 * result + (values?.hashCode() ?: 0)
        result = 31 * result + (styles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TitleTag(text=$text, values=$values, styles=$styles)"
    }
}
