package com.quanerex.android.amountscreen.model.configuration

/**
 * When an always visible secondary button is enabled (see ButtonEnableChecker); read and written by
 * name.
 */
enum class EnableRule {
    ALWAYS_ENABLED,
    ENABLED_LIKE_PRIMARY_BUTTON,
    ENABLED_BELOW_BALANCE_LIMIT,
    ENABLED_LIKE_PRIMARY_BUTTON_AND_BELOW_BALANCE_LIMIT
}
