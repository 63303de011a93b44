/*
 * Turns a callback value into navigation or a payment action for the barcode activity it wraps,
 * choosing the path by the mode given at construction. Mode 0 reads the deeplink from a
 * WithoutBillActivity intent and runs it on a background coroutine. Mode 1 opens the received
 * string link and closes the screen. Any other mode builds a tracked StartPaymentAction from a
 * WithBillActivity intent. A missing link or a rejected action falls back to the activity's error
 * state.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingUriBuilder
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.StartPaymentAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used as a plain function value. The activity must match the mode, since each branch casts it to
 * WithoutBillActivity or WithBillActivity and a mismatch fails the cast.
 */
internal class MobileActionHandler(
    private val activity: AbstractBarcodeActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(value: Any?) {
        activity.let {
            when (mode) {

                // withoutBillActivity
                WITHOUT_BILL_ACTIVITY_MODE -> {
                    (it as WithoutBillActivity).intent.data
                        ?.let { deeplink ->
                            val client = com.quanerex.android.mobile_actions.core.base.ActionClient(activity, true)
                            // This scope is not tied to the activity lifecycle, so the work can
                            // outlive the screen, unlike the lifecycleScope used in the withBill
                            // branch.
                            CoroutineScope(Dispatchers.IO).launch {
                                executeMobileAction(deeplink, client, it)
                            } ?: run {
                                it.showErrorState()
                            }
                        } ?: run {
                        it.showErrorState()
                    }
                }

                // withoutBillActivity, opening the received link
                WITHOUT_BILL_ACTIVITY_MODE_SFID -> {
                    // Value must be a String here; any other type, including null, fails the cast
                    // before any navigation happens.
                    DeeplinkNavigator.openUrlOrFinish(it as WithoutBillActivity, value as String)
                    it.finish()
                }

                // withBillActivity
                else -> {
                    (it as WithBillActivity).intent.data?.let { uri ->
                        val client = com.quanerex.android.mobile_actions.core.base.ActionClient(activity, true)
                        // Reuses the intent's own extras when present, so the tracking keys below
                        // are added next to whatever the caller passed; otherwise it starts from
                        // an empty Bundle.
                        val extras = it.intent.extras ?: Bundle()
                        // Tags the link with flow=withbill; if the builder returns null, the
                        // untagged uri is used as is.
                        val internalUri = TrackingUriBuilder.buildTrackingUri(uri, hashMapOf("flow" to "withbill")) ?: uri
                        val sessionTracking = BillPaymentsDependencies.instance.tracking
                        sessionTracking.refresh()
                        extras.putString("session_id", sessionTracking.sessionId)
                        val journeyTracking = BillPaymentsDependencies.instance.tracking
                        journeyTracking.refresh()
                        extras.putString("journey_id", journeyTracking.journeyId)
                        // Falls back to withbill_screen when no origin has been recorded.
                        extras.putString("from", BillPaymentsDependencies.instance.tracking.from ?: "withbill_screen")
                        // An InvalidModelErrorException from the constructor is reported to error
                        // tracking and turned into null, which leads to the error state instead of
                        // a crash.
                        val action = try {
                            StartPaymentAction(internalUri, extras)
                        } catch (exception: BillPaymentsException.InvalidModelErrorException) {
                            AppMonitoring.errorTracking.addCustomError(exception)
                            null
                        }

                        // lifecycleScope cancels the payment work when the activity is destroyed,
                        // and the IO dispatcher keeps it off the main thread.
                        action?.let { startAction ->
                            it.lifecycleScope.launch(Dispatchers.IO) {
                                handleActionExecution(startAction, client)
                            }
                        } ?: run {
                            it.showErrorState()
                        }
                    } ?: run {
                        it.showErrorState()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Any mode other than these two selects the withBill branch.
         */
        const val WITHOUT_BILL_ACTIVITY_MODE = 0
        const val WITHOUT_BILL_ACTIVITY_MODE_SFID = 1
    }
}
