/*
 * Holds an optional start and end color string for the banking background, with value equality and
 * a readable text form.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class BankingBackground(
    val startColor: String? = null,
    val endColor: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a
        // BankingBackground.
        if (javaClass != other?.javaClass) return false
        other as BankingBackground
        if (startColor != other.startColor) return false
        if (endColor != other.endColor) return false
        return true
    }

    /**
     * Produces text in the same shape as a data class.
     */
    override fun toString(): String = "BankingBackground(startColor=$startColor, endColor=$endColor)"
}
