/*
 * Pairs a TextView with an optional TabProperty and gives the pair value semantics through equals,
 * hashCode and toString.
 */
package com.quanerex.android.cardscomponents.components.activities.property

import android.widget.TextView

class TextViewPropertyOptional(private val textView: TextView, private val property: TabProperty?) {

    @Suppress("ComplexCondition")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextViewPropertyOptional) return false

        // View does not override equals, so two instances match only when they wrap the very same
        // TextView object.
        if (textView != other.textView) return false
        if (property != other.property) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textView.hashCode()
        // A null property adds 0, so the hash is then just 31 times the view's hash.
        result = 31 * result + (property?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TextViewPropertyOptional(textView=$textView, " +
            "property=$property)"
}
