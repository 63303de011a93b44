/*
 * Reuses the base factory's whole view model wiring and only replaces the tracker with a
 * PreOnboardingTracker built from the caller's origin string.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.securityblocker.viewmodel

import android.content.Context
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel.ReauthShieldViewModelFactory
import com.quanerex.android.security.security_ui.track.PreOnboardingTracker
import com.quanerex.android.security.security_ui.track.ScreenLockTracker

internal class SecurityBlockerReauthShieldViewModelFactory(
    context: Context,
    operationId: String,
    private val fromType: String
) : ReauthShieldViewModelFactory(
    context,
    operationId
) {
    /**
     * The base create reaches this through createTrack, passing fromType on unchanged.
     */
    override fun createTrack(): ScreenLockTracker = PreOnboardingTracker(fromType)
}
