/*
 * Enumerates the two states, NO_SECURITY and DEFAULT, of this screen.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.state

enum class NoSecurityScreenState {
    NO_SECURITY,
    DEFAULT
}
