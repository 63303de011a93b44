/*
 * Forwards a detail-screen button click to the activity's DetailViewModel, chosen by type: 0
 * requests utility debt for the button id, and 1 sends the id with its deep link.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

internal class DetailButtonClickListener(
    private val activity: DetailActivity,
    private val button: Button,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (activity.viewModel as DetailViewModel).getUtilityDebt(button.id)
            }
            1 -> {
                (activity.viewModel as DetailViewModel).clickButton(button.id, button.deepLink)
            }
            else -> {
                // Any other type first hands the activity to the modal fragment's t1, and that
                // call is skipped when no fragment is set.
                activity.modalFragment?.t1(activity)
                (activity.viewModel as DetailViewModel).clickSecondaryButton(button.id)
            }
        }
    }
}
