package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

/**
 * Hierarchy of the money amount, given by its font weight.
 * @property weight: The [weight].
 */
class MoneyAmountHierarchy(val weight: FontWeight? = null) {

    /**
     * Equality depends on weight alone, so two separate loud() results with the same weight
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MoneyAmountHierarchy) return false
        if (weight != other.weight) return false

        return true
    }

    /**
     * Matches equals. A null weight hashes to 0, so DEFAULT hashes to 0.
     */
    override fun hashCode(): Int {
        val weightHashCode = weight?.hashCode() ?: 0
        return weightHashCode
    }

    /**
     * Default values for hierarchy.
     */
    companion object {
        /** The same as [DEFAULT]. */
        @get:JvmName("getDefaultSynonym")
        val Default: MoneyAmountHierarchy get() = DEFAULT


        /**
         * AndesMoneyAmount hierarchy default values.
         */
        val DEFAULT = MoneyAmountHierarchy()

        /**
         * AndesMoneyAmount hierarchy loud default values.
         */
        @Composable
        fun loud() = MoneyAmountHierarchy(weight = CoreTypography.fontWeight600)

        /**
         * AndesMoneyAmount hierarchy quiet default values.
         */
        @Composable
        fun quiet() = MoneyAmountHierarchy(weight = CoreTypography.fontWeight400)
    }
}
