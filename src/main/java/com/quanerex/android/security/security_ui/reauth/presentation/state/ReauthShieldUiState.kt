/*
 * Combines screen config, logout state and loading flag; the defaults describe a screen that is
 * not loading.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.state

import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiState

internal data class ReauthShieldUiState(
    val screenConfigState: ScreenConfigState = ScreenConfigState(),
    val logoutUiState: LogoutUiState = LogoutUiState(),
    val loadingState: Boolean = false
)
