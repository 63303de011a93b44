/*
 * Callback that shows the given dialog through the review activity's fragment manager under the
 * tag "TAG", and ignores a null dialog.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.review

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment

class ShowAddressDialog(
    private val activity: ReviewAcquisitionActivity
) : (AndesDialogFragment?) -> Unit {
    override fun invoke(dialog: AndesDialogFragment?) {
        if (dialog != null) {
            dialog.show(activity.supportFragmentManager, "TAG")
        }
    }
}
