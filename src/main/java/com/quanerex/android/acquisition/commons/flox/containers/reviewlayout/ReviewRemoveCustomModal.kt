/*
 * Removes the fragment tagged "custom_modal" from the held FragmentManager when invoked. The
 * CustomModal argument is not used, and nothing happens when no fragment has that tag.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import androidx.fragment.app.FragmentManager

import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal

internal class ReviewRemoveCustomModal(
    private val fm: FragmentManager
) : (CustomModal) -> Unit {
    override fun invoke(it: CustomModal) {
        fm.findFragmentByTag("custom_modal")?.let { fragment ->
            val transaction = fm.beginTransaction()
            transaction.remove(fragment)
            // commit() schedules the removal rather than running it at once.
            transaction.commit()
        }
    }
}
