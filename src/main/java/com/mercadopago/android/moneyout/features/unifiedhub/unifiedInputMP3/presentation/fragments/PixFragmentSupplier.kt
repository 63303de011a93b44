/*
 * Supplies values or actions for UDMP3TransferPixFragment on demand, selected by type: 0 builds
 * its home view model, 1 reads the back-button flag, 2 reloads shared data, and any other value
 * pops back or finishes the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3HomeViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation

internal class PixFragmentSupplier(
    private val fragment: UDMP3TransferPixFragment,
    private val type: Int
) : kotlin.Function0<Any> {

    override fun invoke(): Any = when (type) {
        0 -> fragment.viewModelModule.unifiedDashboardMP3HomeViewModel.create(fragment) as UDMP3HomeViewModel
        // Gives false when arguments are null, which is what the factory leaves when it has no
        // uri.
        1 -> fragment.arguments?.getBoolean("SHOW_BACK_BUTTON") ?: false
        2 -> fragment.sharedViewModel.reloadData()
        else -> {
            UnifiedDashboardNavigation.popBackOrFinish(
                fragment.parentFragmentManager,
                fragment.requireActivity(),
                null
            )
        }
    }
}
