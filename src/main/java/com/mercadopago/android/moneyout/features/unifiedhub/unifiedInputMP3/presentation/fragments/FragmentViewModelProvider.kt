/*
 * Implements a zero-argument function whose behaviour is fixed by the integer type given at
 * construction. Type 0 builds the search view model for a USMP3TransferPixFragment. Type 1 resets
 * that fragment's QR animation and navigates, returning Unit. Any other value builds a
 * UDMP3ErrorViewModel from a UDMP3ErrorFragment's error data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import androidx.fragment.app.Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3ErrorViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation

// Provee view models o ejecuta acciones del fragment según el tipo proporcionado
class FragmentViewModelProvider(val fragment: Fragment, val type: Int) : Function0<Any> {

    /**
     * Each call re-runs the branch for the stored type, so type 0 creates a new view model on
     * every invocation.
     */
    override fun invoke(): Any {
        return when (type) {
            // The fragment must be a USMP3TransferPixFragment here, or the cast throws
            // ClassCastException.
            0 -> {
                val pixFragment = fragment as USMP3TransferPixFragment
                pixFragment.viewModelProvider.unifiedDashboardMP3SearchViewModel.create(pixFragment)
            }
            // Type 1 runs only side effects: the shared view model goes to SHOW_QR_BUTTON before
            // navigation is handled with the fragment's parent manager and activity.
            1 -> {
                val pixFragment = fragment as USMP3TransferPixFragment
                pixFragment.sharedViewModel
                    .updateQrAnimationState(MP3TransferSharedDashboardViewModel.Companion.AnimationState.SHOW_QR_BUTTON)
                UnifiedDashboardNavigation.handleNavigation(
                    pixFragment.parentFragmentManager,
                    pixFragment.requireActivity(),
                    null
                )
                // Unit is returned because invoke must produce Any.
                Unit
            }
            else -> UDMP3ErrorViewModel((fragment as UDMP3ErrorFragment).errorData)
        }
    }
}
