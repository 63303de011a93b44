/*
 * Callable object that records an analytics event under an uninstall path and then opens a store
 * listing for another app with a VIEW intent. It uses the presenter's analytics object, which the
 * activity also writes its own paths to.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.mercadopago.payment.flow.fcu.core.log.MposLogger

class UninstallModalOpenStore(private val activity: PrePaymentActivity): () -> Unit {
    override fun invoke() {
        MposLogger.logMessage("[PrePaymentActivity] showUninstallAppExtensaoModal - User clicked uninstall")
        val analytics = activity.presenter.prePaymentAnalytics
        // The analytics object is shared with the activity's view tracking, so the path is set
        // right before this event.
        analytics.setPath("softpos/sdk/extensao_uninstall")
        analytics.trackEvent()
        // The store app's URI scheme is tried first; if no installed activity handles it,
        // ActivityNotFoundException switches to the web listing.
        try {
            activity.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=com.smartpesa.pog.mp")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // This fallback has no catch of its own, so if nothing handles the web link either, a
            // second ActivityNotFoundException reaches the caller.
            activity.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.smartpesa.pog.mp")
                )
            )
        }
    }
}
