/*
 * No-argument action that starts a SafeIntent for a fixed in-app URI and then calls finish, so the
 * review activity closes once the new screen is launched.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class GoToDashboardAction(private val activity: ReviewAndConfirmActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(SafeIntent(activity, Uri.parse("mercadopago://money-out/home")))
        activity.finish()
    }
}
