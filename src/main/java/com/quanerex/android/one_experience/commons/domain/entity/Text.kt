/*
 * Pairs a string with its TextStyle as a value object; equality and hashing combine both fields,
 * so two instances match only when the text and every style property match.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Text(
    val text: String,
    val textStyle: TextStyle
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Text) return false

        if (text != o.text) return false
        if (textStyle != o.textStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Text(text=$text, textStyle=$textStyle)"
    }
}
