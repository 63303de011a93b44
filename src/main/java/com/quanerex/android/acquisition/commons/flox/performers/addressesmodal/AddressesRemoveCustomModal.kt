/*
 * Removes the fragment tagged "custom_modal" from the held FragmentManager when invoked. The
 * CustomModal argument is not used, and a missing tag leaves everything unchanged.
 */
package com.quanerex.android.acquisition.commons.flox.performers.addressesmodal

import androidx.fragment.app.FragmentManager

import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal

internal class AddressesRemoveCustomModal(
    private val fm: FragmentManager
) : (CustomModal) -> Unit {
    override fun invoke(it: CustomModal) {
        fm.findFragmentByTag("custom_modal")?.let { fragment ->
            val transaction = fm.beginTransaction()
            transaction.remove(fragment)
            // commit() only schedules the removal, so the fragment may still be attached right
            // after this returns.
            transaction.commit()
        }
    }
}
