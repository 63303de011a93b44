package com.quanerex.android.security.security_ui.logout.presentation.state

/**
 * User actions in the logout flow, from the first click to confirming or cancelling. The app
 * lock and reauth shield screens wrap them in their own UI events.
 */
sealed class LogoutUiEvent {

    data object LogoutClicked : LogoutUiEvent()

    data object ConfirmLogout : LogoutUiEvent()

    data object CancelLogout : LogoutUiEvent()
}
