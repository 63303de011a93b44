/*
 * Resends the validation code when a link is tapped. Mode 0 turns off the WhatsApp link and sends
 * the code by WhatsApp. Any other mode turns off the phone-call link and sends the code by phone
 * call, using the activity's view model and application.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.view.View

class PVCodeValidationClickListener(
    private val activity: BasePVCodeValidationActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.setWhatsappLinkEnabled(false)
                activity.viewModel.sendCodeViaWhatsApp(activity.application)
            }
            else -> {
                activity.setPhoneCallLinkEnabled(false)
                activity.viewModel.sendCodeViaPhoneCall(activity.application)
            }
        }
    }
}
