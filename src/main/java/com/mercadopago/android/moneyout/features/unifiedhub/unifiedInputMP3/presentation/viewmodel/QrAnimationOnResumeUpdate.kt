/*
 * Switches the shared QR animation state from HIDE_QR_BUTTON to SHOW_QR_BUTTON when invoked, and
 * leaves any other state untouched.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel.Companion.AnimationState

internal class QrAnimationOnResumeUpdate (
    private val viewModel: MP3TransferSharedDashboardViewModel
) {
    operator fun invoke() {
        // A null current value skips the check, so nothing is written before a state has been set.
        viewModel._hasToLaunchQrAnimation.value?.let {
            if(it == AnimationState.HIDE_QR_BUTTON) {
                viewModel._hasToLaunchQrAnimation.value = AnimationState.SHOW_QR_BUTTON
            }
        }
    }
}
