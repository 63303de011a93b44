/*
 * Opens the payment screen through a deep link. It asks the router for the next route, records a
 * tracking event with the route's name, and builds a VIEW intent whose URI is the route id with
 * the caller's origin appended as a from query parameter. A new launch is dropped only while one
 * is already in progress and the remote flag is on.
 */
package com.quanerex.android.nfcpayments.core.newpayment.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.quanerex.android.nfcpayments.core.newpayment.router.PaymentRouter
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

public class ActivityLauncherImpl(
    private val paymentActivityRouter: PaymentRouter,
    private val context: Context
) : PaymentLauncher {

    override suspend fun launch(from: String) {
        // The flag defaults to false, so without remote config a launch in progress does not block
        // another one.
        if (PaymentLauncherState.isLaunchInProgress &&
            FeatureFlagChecker.isFeatureEnabled("NFC_PAYMENTS_TAP_TO_PAUSE_STATUS", false)
        ) return
        val route = paymentActivityRouter.resolveNextRoute()
        NfcTracker.trackEvent("/cards/nfc/payment/type_payment", mapOf(TYPE_KEY to route.name))
        Intent(Intent.ACTION_VIEW, Uri.parse("${route.routeId}?from=$from")).apply {
            // After an SDK error the payment screen starts in a fresh task
            if (from == "sdkError") {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            o4.c(context, this)
        }
    }

    public companion object {
        private const val TYPE_KEY = "from"
    }
}
