package com.quanerex.android.security.security_ui.presentation.applock.model

/**
 * View data for the secondary button in App Lock.
 */
internal data class AppLockSecondaryCtaViewData(
    val secondaryCTAVisibility: Int,
    val secondaryCTAText: CharSequence,
    val onSecondaryButtonTapped: () -> Unit
) {
    /**
     * Empty, but gives a Companion receiver that extension functions can target.
     */
    companion object
}
