/*
 * Overwrites the shared QR animation state with the value given at construction, whatever the
 * current state is, unlike the on-resume update.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel.Companion.AnimationState

internal class QrAnimationStateUpdate (
    private val viewModel: MP3TransferSharedDashboardViewModel,
    private val hasToLaunchQrAnimation: AnimationState,
) {
    operator fun invoke() {
        viewModel._hasToLaunchQrAnimation.value = hasToLaunchQrAnimation
    }
}
