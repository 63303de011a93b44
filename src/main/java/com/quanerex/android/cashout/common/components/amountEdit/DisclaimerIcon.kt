package com.quanerex.android.cashout.common.components.amountEdit

/**
 * Internal enum of disclaimer icons, each holding an icon name string.
 */
internal enum class DisclaimerIcon(val icon: String) {
    EXCLAMATION("digital_accounts_exclamation_icon");
}
