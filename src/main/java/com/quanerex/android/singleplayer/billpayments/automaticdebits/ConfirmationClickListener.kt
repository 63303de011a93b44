/*
 * Routes taps on the confirmation screen's buttons by caseId: 0 navigates back, and any other
 * value deletes the automatic debit; both cases track the button id.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

internal class ConfirmationClickListener(
    private val activity: ConfirmationActivity,
    private val button: Button,
    private val caseId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseId) {
            0 -> {
                activity.onBackPressed()
                activity.viewModel.clickButtonTrack(button.id)
            }
            else -> {
                // Assigned before deleteAutomaticDebit runs, so the activity already holds this
                // button's flag when the deletion starts.
                activity.removeFromStack= button.isRemoveFromStack
                activity.viewModel.clickButtonTrack(button.id)
                activity.viewModel.deleteAutomaticDebit()
            }
        }
    }
}
