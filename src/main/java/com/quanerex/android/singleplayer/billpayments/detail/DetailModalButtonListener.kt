/*
 * Handles clicks on a detail modal's buttons: type 0 reports the primary button id to
 * DetailViewModel, and any other type reports the secondary button id.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.view.View
import com.quanerex.android.andesui.modal.common.b
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal

internal class DetailModalButtonListener(
    private val activity: DetailActivity,
    private val modal: DetailModal,
    private val dialog: b,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (activity.viewModel as DetailViewModel).clickPrimaryButtonOnModal(modal.buttonPrimary.id)
            else -> (activity.viewModel as DetailViewModel).clickSecondaryButtonOnModal(modal.buttonSecondary.id)
        }

        // dismiss is called on the dialog after the view-model call, whichever button was tapped.
        dialog.dismiss()
    }
}
