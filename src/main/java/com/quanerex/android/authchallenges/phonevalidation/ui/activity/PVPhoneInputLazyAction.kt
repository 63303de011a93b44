/*
 * Supplies deferred work for the phone input screen as a no-argument function. Id 0 inflates and
 * returns the screen's view binding. Any other id opens the max-attempts deep link, carrying the
 * tracker's contextual and entity values, and returns Unit.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.net.Uri
import com.quanerex.android.authchallenges.databinding.PvPhoneInputBinding
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class PVPhoneInputLazyAction(
    private val activity: BasePVPhoneInputActivity,
    private val switchId: Int
) : () -> Any {

    override fun invoke() = when (switchId) {
        0 -> PvPhoneInputBinding.inflate(activity.layoutInflater)
        else -> with(activity) {
            val deepLinkUri = Uri.parse("mercadopago://phone_validation/max_attempts").buildUpon()
                .appendQueryParameter("contextual", phoneInputTracker.contextual)
                .appendQueryParameter("entity", phoneInputTracker.entity)
                .build()
            startActivity(SafeIntent(activity, deepLinkUri))
        }
    }
}
