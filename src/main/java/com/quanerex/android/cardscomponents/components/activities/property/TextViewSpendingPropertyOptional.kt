/*
 * Pairs an optional TextView with an optional TextProperty and gives the pair value semantics
 * through equals, hashCode and toString. Either field may be null.
 */
package com.quanerex.android.cardscomponents.components.activities.property

import android.widget.TextView

class TextViewSpendingPropertyOptional(
    private val textView: TextView?,
    private val spendingProperty: TextProperty?
) {

    @Suppress("ComplexCondition")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextViewSpendingPropertyOptional) return false

        // Two instances that both hold a null view and a null property compare equal.
        if (textView != other.textView) return false
        if (spendingProperty != other.spendingProperty) return false

        return true
    }

    override fun hashCode(): Int {
        // A null view counts as 0; if the property is also null, 31 * 0 + 0 gives a hash of 0.
        var result = textView?.hashCode() ?: 0
        result = 31 * result + (spendingProperty?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TextViewSpendingPropertyOptional(" +
            "textView=$textView, " +
            "property=$spendingProperty)"
}
