/*
 * Turns a tap into one of two actions picked by the action code given at construction: submitting
 * the entered phone, or opening the forgotten-user deep link.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class PhoneInputClickListener(private val activity: BasePVPhoneInputActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Codes 0 and any unrecognized value both submit the phone; only 1 opens the deep link.
        when (action) {
            0 -> {
                activity.submitPhone()
            }
            1 -> {
                // Opens the forgotten-user flow prefilled with the entered phone number
                val deepLinkString = activity?.viewModel?.areaCodePrefix + activity.viewBinding.phoneNumberTextField.text

                // The user parameter is the prefix joined directly to the typed text, so prefix
                // "55" and text "1234" give "551234", which appendQueryParameter percent-encodes.
                val uri = Uri.parse("meli://login/forgotten_user").buildUpon()
                    .appendQueryParameter("registrationShown", "false")
                    .appendQueryParameter("user", deepLinkString)
                    .build()
                val safeIntent = SafeIntent(activity, uri)
                // NEW_TASK lets the link's target start in a separate task.
                safeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(safeIntent)
            }
            else -> {
                activity.submitPhone()
            }
        }
    }
}
