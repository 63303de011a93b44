/*
 * Acts as a one-argument function that either shows an address dialog or removes the custom modal
 * fragment, depending on the action code fixed at construction. Codes 0 and 2 behave the same, and
 * so do 1 and every other value.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import androidx.fragment.app.FragmentManager
import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment

class ReviewModalAction(private val fragmentManager: FragmentManager, val action: Int) :
    (Any?) -> Unit {
    /**
     * For codes 0 and 2, modal must be an AndesDialogFragment or null; for all other codes it must
     * be a CustomModal, and a null or any other object fails the cast.
     */
    override fun invoke(modal: Any?) {
        when (action) {
            // Shows the dialog under the tag modal_addresses; a null modal shows nothing.
            0 -> {
                (modal as AndesDialogFragment?)?.show(fragmentManager, "modal_addresses")
            }
            1 -> {
                // The cast is only a check; the fragment removed is the one found by the tag
                // custom_modal, not this object.
                modal as CustomModal
                val fragment = fragmentManager.findFragmentByTag("custom_modal")
                if (fragment != null) {
                    // commit schedules the removal rather than running it at once, and nothing
                    // happens when no fragment has that tag.
                    fragmentManager
                        .beginTransaction()
                        .remove(fragment)
                        .commit()
                }
            }
            2 -> {
                (modal as AndesDialogFragment?)?.show(fragmentManager, "modal_addresses")
            }
            else -> {
                modal as CustomModal
                val fragment = fragmentManager.findFragmentByTag("custom_modal")
                if (fragment != null) {
                    fragmentManager
                        .beginTransaction()
                        .remove(fragment)
                        .commit()
                }
            }
        }
    }
}
