package com.quanerex.android.security.security_ui.applock.presentation.state

import com.quanerex.android.security.security_ui.presentation.applock.model.animations.AppLockAnimationKeys

/**
 * UI state for animations and visibility.
 *
 * Contains: overlay visibility, animation keys, and exit animation trigger.
 */
internal data class OverlayUiState(
    val showOverlay: Boolean = false,
    val isEntryAnimation: Boolean = true,
    val appLockAnimationKeys: AppLockAnimationKeys? = null,
    val exitAnimationTrigger: Long = 0 
)
