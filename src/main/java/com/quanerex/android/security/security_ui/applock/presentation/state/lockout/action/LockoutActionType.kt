/*
 * Identifies which kind of lockout action a button triggers.
 */
package com.quanerex.android.security.security_ui.applock.presentation.state.lockout.action

internal enum class LockoutActionType {
    FACETEC, FINGERPRINT
}
