/*
 * Shows the given dialog fragment through the held FragmentManager under the tag
 * "modal_addresses"; a null fragment is ignored and nothing is shown.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import androidx.fragment.app.FragmentManager

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment

internal class ReviewShowAddressesModal(
    private val fm: FragmentManager
) : (AndesDialogFragment?) -> Unit {
    override fun invoke(fragment: AndesDialogFragment?) {
        fragment?.show(
            fm,
            "modal_addresses"
        )
    }
}
