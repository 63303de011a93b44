package com.quanerex.android.security.security_ui.applock.presentation.state

import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutState
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiState

/**
 * UI state of the AppLock flow
 */
internal data class AppLockUiState(
    val screenState: AppLockScreenState = AppLockScreenState.INITIAL,

    // Configuration for the main screen animation. These will in turn help to start or dismiss the overlay
    val overlayUiState: OverlayUiState = OverlayUiState(showOverlay = false),

    // Configuration for the main screen UI
    val appLockConfig: AppLockConfig = AppLockConfig(),


    // Configuration for the logout UI
    val logoutUiState: LogoutUiState = LogoutUiState(),

    // Lockout state
    val lockoutType: LockoutState = LockoutState.OnlyFingerprintState,
    val lockoutRemainingSeconds: Int = 0,
    val isFingerprintButtonEnabled: Boolean = true,
    val showHelperButton: Boolean = false
)
