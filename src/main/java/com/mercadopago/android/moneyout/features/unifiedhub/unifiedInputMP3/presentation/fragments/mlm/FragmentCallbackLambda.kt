/*
 * Bundles several zero-argument callbacks for UDMP3TransferFragment into one class, with the id
 * choosing the behaviour; callers get Any? back and must cast it to what their id returns: a view
 * model, a Boolean or Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3HomeViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils.UnifiedDashboardNavigation

class FragmentCallbackLambda(
    val fragment: UDMP3TransferFragment,
    val id: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            // Id 0 builds the home view model through the fragment's module factory, scoped to
            // this fragment.
            0 -> return fragment.viewModelModule.unifiedDashboardMP3HomeViewModel.create(fragment) as UDMP3HomeViewModel
            // Yields false when the fragment has no arguments, and getBoolean also gives false
            // when the key is absent.
            1 -> return fragment.arguments?.getBoolean("SHOW_BACK_BUTTON") ?: false
            2 -> {
                fragment.sharedViewModel.syncContacts()
                return Unit
            }
            3 -> {
                fragment.sharedViewModel.reloadData()
                return Unit
            }
            else -> {
                // Any id outside 0 to 3 pops the back stack or finishes the activity;
                // requireActivity throws if the fragment is not attached.
                val parentFragmentManager = fragment.parentFragmentManager
                val requireActivity = fragment.requireActivity()
                UnifiedDashboardNavigation.popBackOrFinish(parentFragmentManager, requireActivity, null)
                return Unit
            }
        }
    }
}
