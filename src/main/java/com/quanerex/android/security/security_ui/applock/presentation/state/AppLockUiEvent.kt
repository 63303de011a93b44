/*
 * Internal events raised by the app lock screen, separate from the public AppLockEvent;
 * LogoutEvent carries a LogoutUiEvent unchanged.
 */
package com.quanerex.android.security.security_ui.applock.presentation.state

import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiEvent

internal sealed class AppLockUiEvent {
    data object FacetecClicked : AppLockUiEvent()
    data class LogoutEvent(val logoutUiEvent: LogoutUiEvent) : AppLockUiEvent()
    data object FaqsClicked : AppLockUiEvent()
    data object ScreenLockClicked : AppLockUiEvent()
    data object OutAnimationEnd : AppLockUiEvent()
}
