package com.quanerex.android.security.security_ui.reauth.presentation.state

import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiEvent

/**
 * Represents the possible UI [com.quanerex.android.security.security_ui.reauth.presentation.state.ReauhtShieldUiEvent]s for the ReauthShield feature.
 */
internal sealed class ReauhtShieldUiEvent {
    /**
     * Represents the event when the user clicks the reauthentication button.
     */
    data object ReauthClicked : ReauhtShieldUiEvent()

    /**
     * Represents the logout-related events.
     *
     * @property logoutUiEvent The specific [LogoutUiEvent] associated with this event.
     */
    data class LogoutEvent(val logoutUiEvent: LogoutUiEvent) : ReauhtShieldUiEvent()
}
