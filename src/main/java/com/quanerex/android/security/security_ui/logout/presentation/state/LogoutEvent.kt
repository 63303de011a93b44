/*
 * Defines the three user actions the logout flow handles: asking to log out, then confirming or
 * cancelling.
 */
package com.quanerex.android.security.security_ui.logout.presentation.state

internal sealed class LogoutEvent {

    data object LogoutClicked : LogoutEvent()

    data object ConfirmLogout : LogoutEvent()

    data object CancelLogout : LogoutEvent()
}
