/*
 * Handles taps on the PSE review-and-confirm screen and picks the action from the constructor's
 * mode. Mode 0 sets result code 223, logs the continue event and closes the screen. Mode 1 and
 * every other mode log an edit event, open the PSE router deeplink with the current amount (mode 1
 * also adds the bank id), and then finish the activity.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm

import android.net.Uri
import android.view.View
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

/**
 * One instance is bound to one button, so the mode is fixed when the listener is created and the
 * tapped view is never read.
 */
internal class PseReviewAndConfirmClickListener(
    private val activity: PseReviewAndConfirmActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.setResult(223)
                activity.utilsHelper.sendEvent("/money_in/pse/ryc/confirmation_modal_continue", null)
                activity.finish()
            }
            1 -> {
                activity.utilsHelper.sendEvent("/money_in/pse/ryc/edit_amount", null)
                val deeplink = Uri.parse("mercadopago://money-in/pse/router").buildUpon()
                    .appendQueryParameter("from", "ryc")
                    .appendQueryParameter("amount", activity.amount.toString())
                    .appendQueryParameter("bank_id", activity.bankId)
                    .toString()

                // The router is started before finish, so the new screen is already on its way
                // when this one is removed.
                startDeeplink(activity, deeplink)
                activity.finish()
            }
            else -> {
                activity.utilsHelper.sendEvent("/money_in/pse/ryc/edit_bank", null)
                // This link is the same as the mode 1 link but has no bank_id parameter.
                val deeplink = Uri.parse("mercadopago://money-in/pse/router").buildUpon()
                    .appendQueryParameter("from", "ryc")
                    .appendQueryParameter("amount", activity.amount.toString())
                    .toString()

                startDeeplink(activity, deeplink)
                activity.finish()
            }
        }
    }
}
