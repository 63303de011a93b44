/*
 * Holds the four integer sides of an inset, top, bottom, left and right, with equality and string
 * form written by hand.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class InsetValues(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // For a null other, javaClass is null and never matches, so the result is false.
            javaClass != other?.javaClass -> false
            else -> {
                other as InsetValues

                // Every side must match in its own position: top=8, bottom=0 is not equal to
                // top=0, bottom=8 even when left and right agree.
                if (top != other.top) return false
                if (bottom != other.bottom) return false
                if (left != other.left) return false
                if (right != other.right) return false

                true
            }
        }
    }

    override fun toString(): String {
        return "InsetValues(top=$top, bottom=$bottom, left=$left, right=$right)"
    }
}
