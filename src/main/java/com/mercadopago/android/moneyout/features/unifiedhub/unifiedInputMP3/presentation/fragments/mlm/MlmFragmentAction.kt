/*
 * Turns a fragment and a fixed index into a no-argument callback whose invoke runs one of four
 * actions on that fragment, chosen by the index. The index is fixed at construction, so each
 * instance always runs the same action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation

class MlmFragmentAction(
    private val fragment: USMP3TransferFragment,
    private val index: Int
) : Function0<Any?> {
    /**
     * Only index 0 yields a real result, the value returned by create; every other branch returns
     * Unit.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            fragment.viewModelModule.unifiedDashboardMP3SearchViewModel.create(fragment)
        }
        1 -> {
            fragment.homeViewModel.syncContacts()
            Unit
        }
        2 -> {
            fragment.clipboardViewModel = null
            Unit
        }
        else -> {
            // Any index above 2 lands here: it resets the QR animation state to SHOW_QR_BUTTON,
            // navigates back without a finish callback, then clears the clipboard.
            fragment.homeViewModel.updateQrAnimationState(hasToLaunch = MP3TransferSharedDashboardViewModel.Companion.AnimationState.SHOW_QR_BUTTON)
            UnifiedDashboardNavigation.handleBackNavigation(
                fragmentManager = fragment.parentFragmentManager,
                activity = fragment.requireActivity(),
                onFinish = null,
            )
            fragment.clearClipboard()
            Unit
        }
    }
}
