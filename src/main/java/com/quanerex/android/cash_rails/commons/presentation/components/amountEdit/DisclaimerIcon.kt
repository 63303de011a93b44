package com.quanerex.android.cash_rails.commons.presentation.components.amountEdit

/**
 * Icon to display in the disclaimer.
 * It contains the icon in the specified string.
 */
internal enum class DisclaimerIcon(val icon: String) {
    /**
     * Holds a name string, not a resource id.
     */
    EXCLAMATION("digital_accounts_exclamation_icon"),
}
