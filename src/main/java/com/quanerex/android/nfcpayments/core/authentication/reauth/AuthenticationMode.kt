package com.quanerex.android.nfcpayments.core.authentication.reauth

/**
 * Mode used during re-authentication.
 *
 * @property wireValue The string value for this mode.
 */
enum class AuthenticationMode(val wireValue: String) {
    /**
     * wireValue differs from the constant name; renaming constants leaves it unchanged.
     */
    FULL(wireValue = "CONTEXT"),

    DIRECT(wireValue = "TOKEN")
}
