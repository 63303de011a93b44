/*
 * Forwards a legacy entry point to the unified onboarding deeplink. When the activity's launch URI
 * has both an initiative and a callback query parameter, it logs a view, starts the new URI with
 * those same two values and finishes the activity. It returns true only in that case, and
 * otherwise leaves the activity untouched.
 */
package com.quanerex.android.remedy.core.utils

import android.net.Uri
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker

object OnboardingRedirect {

    fun redirectToOnboarding(activity: AbstractActivity): Boolean {
        var shouldFinishActivity = false
        val from = activity.intent.data?.getQueryParameter("initiative")
        val callback = activity.intent.data?.getQueryParameter("callback")

        if (from != null && callback != null) {
            MeliDataTracker.trackView("/unified_onboarding/legacy")
                .withData("from", from)
                .withData("callback", callback)
                .send()

            val uri = Uri.parse("mercadopago://onboarding_unificado").buildUpon()
                .appendQueryParameter("initiative", from)
                .appendQueryParameter("callback", callback)
                .build()
            activity.startActivity(
                SafeIntent(activity,uri)
            )
            activity.finish()
            shouldFinishActivity = true

        }

        return shouldFinishActivity
    }
}
