/*
 * Builds the tracking flow-detail map handed to PX and forwards PX tracks to MeliData.
 * buildFlowDetails registers the forwarding listener, then merges several sources into one ordered
 * map: the starting page and subflow saved in the "service_flow" preferences, the checkout's own
 * track details, the utility id and a journey id. Along the way it calls ViewTextUtils.remove for
 * the starting page key and ensures the tracker's session and journey ids.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.mercadopago.android.px.tracking.PXTracker
import com.mercadopago.android.px.tracking.PXTrackingListener
import java.util.UUID

class PxTrackerConfig(
    private val utilityId: Long,
    private val pxTrackerSetup: CheckoutUtils,
    serviceLocator: BillPaymentsDependencies,
) {
    /**
     * The application context is stored so this object does not keep a shorter-lived context
     * reachable.
     */
    private val context: Context = serviceLocator.context.applicationContext
    private val tracker: Tracker = serviceLocator.tracker

    fun buildFlowDetails(checkoutConfiguration: CheckoutConfiguration): LinkedHashMap<String, String?> {
        val customData = mapOf("entity" to checkoutConfiguration.labels)
        // The listener is registered on PXTracker on every call, with the checkout labels as
        // custom data under "services".
        PXTracker.setListener(PxTrackerListener(tracker), customData, "services")

        val flowDetail = LinkedHashMap<String, String?>()

        // Defaults to "other" when no starting page was saved.
        val trackFlow = context.getSharedPreferences(
            "service_flow",
            Context.MODE_PRIVATE
        ).getString(
            "starting_page",
            null
        ) ?: "other"
        flowDetail["service_flow"] = trackFlow

        ViewTextUtils.remove(
            context,
            "starting_page"
        )

        // Track details are written after service_flow, so a detail with that key replaces it.
        // They come before utility_id and journey_id, which in turn replace any details with those
        // keys.
        checkoutConfiguration.trackDetails?.forEach { detail ->
            flowDetail[detail.key] = detail.value
        }

        flowDetail["utility_id"] = utilityId.toString()

        tracker.ensureSessionId()

        flowDetail["journey_id"] = tracker.ensureJourneyId()

        val subFlowFromPreference = context.getSharedPreferences(
            "service_flow",
            Context.MODE_PRIVATE
        ).getString(
            "subflow",
            null
        )

        // A saved subflow is written last and overrides any subflow from track details; without a
        // saved subflow, one from track details is kept.
        if (subFlowFromPreference != null) {
            flowDetail["subflow"] = subFlowFromPreference
        }

        return flowDetail
    }

    /**
     * Forwards PX tracks to MeliData under the "px" application context.
     */
    inner class PxTrackerListener(private val tracker: Tracker) : PXTrackingListener {

        override fun onEvent(path: String, data: Map<String, Any>) {
            MeliDataTracker.trackEvent(path)
                .withApplicationContext("px")
                .withData(data)
                .send()
        }

        /**
         * The view is sent under the path PX supplies, in the "px" application context, together
         * with the data PX passes in.
         */
        override fun onView(path: String, data: Map<String, Any>) {
            val viewId = UUID.randomUUID().toString()
            val view = TrackingEventFactory.viewEvent(viewId, "px/path")
            MeliDataTracker.trackView(path)
                .withApplicationContext("px")
                .withData(data)
                .send()
        }
    }
}
