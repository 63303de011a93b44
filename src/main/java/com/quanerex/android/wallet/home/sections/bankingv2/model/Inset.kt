/*
 * Holds optional internal and external inset values, with equality and string form written out by
 * hand.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Inset(
    val internal: InsetValues? = null,
    val external: InsetValues? = null
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Comparing javaClass means a subclass instance never equals an Inset, and a null
            // other fails this check.
            javaClass != other?.javaClass -> false
            else -> {
                other as Inset

                // Delegates to InsetValues.equals, so distinct objects with the same four sides
                // match, as do two null sides.
                if (internal != other.internal) return false
                if (external != other.external) return false

                true
            }
        }
    }

    override fun toString(): String {
        return "Inset(internal=$internal, external=$external)"
    }
}
