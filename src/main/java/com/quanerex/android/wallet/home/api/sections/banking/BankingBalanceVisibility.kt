package com.quanerex.android.wallet.home.api.sections.banking

/**
 * Whether the home shows or hides the balance amounts. BankingBalanceState holds the current
 * value and saves its name under "home_ui_hidden_state"; readers turn it back with valueOf.
 */
enum class BankingBalanceVisibility {
    SHOWN,
    HIDDEN
}
