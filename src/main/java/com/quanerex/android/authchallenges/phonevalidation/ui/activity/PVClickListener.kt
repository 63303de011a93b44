/*
 * Implements several click handlers in one class, with switchId deciding both what target must be
 * and what a click does. Id 0 runs a no-argument function, id 1 opens the code screen's callback
 * deep link, id 2 goes back from the max-attempts screen, and any other id opens the help deep
 * link of a phone input screen. A target of the wrong type throws ClassCastException on click.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.net.Uri
import android.view.View
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class PVClickListener(
    private val target: Any,
    private val switchId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (switchId) {
            0 -> (target as () -> Unit)()
            1 -> (target as PVCodeValidationActivity).run {
            val callbackUri = viewModel.startActivityUri
            if (callbackUri != null) {
                val contactPreference = viewBinding.contactPreferenceCheckbox.status == AndesCheckboxStatus.SELECTED
                // The checkbox state is appended to the callback URI as contact_preference=true or
                // contact_preference=false, and the URI's existing parts are kept.
                val uri = callbackUri.buildUpon()
                    .appendQueryParameter("contact_preference", contactPreference.toString())
                    .build()
                startActivity(SafeIntent(applicationContext, uri))
            } else {
                val exception = Throwable("AuthChallenges: PVCodeValidationActivity tried to start callback activity with null uri")
                showError(14, exception, PVCodeValidationActivity::class.java.name)
            }
        }

        2 -> (target as PVMaxAttemptsExceededActivity).onBackPressed()
            else -> (target as PVPhoneInputActivity).run {
            val helpUri = Uri.parse(helpDeeplink)
            startActivity(SafeIntent(this, helpUri))
        }
        }
    }
}
