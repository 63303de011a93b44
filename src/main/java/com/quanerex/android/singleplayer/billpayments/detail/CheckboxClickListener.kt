/*
 * Handles clicks tied to a CheckboxDetail. Mode 0, used for the primary button, reports that
 * button's id to the activity's DetailConfirmationViewModel. Any other mode passes the terms and
 * conditions deep link to DeeplinkNavigator.openUrlOrFinish.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.detail.dto.CheckboxDetail

/**
 * Mode 0 handles the primary button; any other mode opens the terms and conditions link.
 */
class CheckboxClickListener(
    private val detail: CheckboxDetail,
    private val activity: DetailConfirmationActivity,
    private val mode: Int
    ) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The non-null assertion throws when there is no primary button, and lets the next
                // line read buttonPrimary.id without a safe call.
                detail.buttonPrimary!!.deepLink
                (activity.viewModel as DetailConfirmationViewModel).clickButton(detail.buttonPrimary.id)
            }
            else -> DeeplinkNavigator.openUrlOrFinish(activity, detail.termsAndConditions!!.deepLink)
        }
    }
}
