/*
 * Screen stages of the app lock flow; AppLockUiState starts at INITIAL.
 */
package com.quanerex.android.security.security_ui.applock.presentation.state

internal enum class AppLockScreenState { INITIAL, OVERLAY_ENTRY, OVERLAY_EXIT, MAIN_SCREEN, LOCKOUT_SCREEN }
