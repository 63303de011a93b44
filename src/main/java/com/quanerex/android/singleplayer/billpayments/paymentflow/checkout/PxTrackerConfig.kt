package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.M3
import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.mercadopago.android.px.tracking.c
import com.mercadopago.android.px.tracking.d
import java.util.UUID

class PxTrackerConfig(
    private val utilityId: Long,
    private val pxTrackerSetup: CheckoutUtils,
    serviceLocator: BillPaymentsDependencies,
) {
    private val context: Context = serviceLocator.applicationContext
    private val tracker: Tracker = serviceLocator.tracker

    /**
     * This also registers the PX tracking listener with the labels as "entity". It also clears the
     * stored starting page, so a second call reports "other".
     */
    fun buildFlowDetails(checkoutConfiguration: CheckoutConfiguration): LinkedHashMap<String, String?> {
        val customData = mapOf("entity" to checkoutConfiguration.labels)
        c.a(PxTrackerListener(tracker), customData, "services")

        val flowDetail = LinkedHashMap<String, String?>()

        val trackFlow = context.getSharedPreferences(
            "service_flow",
            Context.MODE_PRIVATE
        ).getString(
            "starting_page",
            null
        ) ?: "other"
        // A missing starting page is tracked as "other".
        flowDetail["service_flow"] = trackFlow

        ViewTextUtils.remove(
            context,
            "starting_page"
        )

        // Track details may overwrite service_flow. utility_id and journey_id are written
        // afterwards, so they always win.
        checkoutConfiguration.trackDetails?.forEach { detail ->
            flowDetail[detail.key] = detail.value
        }

        flowDetail["utility_id"] = utilityId.toString()

        // The session is ensured before the journey id is read from the tracker.
        tracker.ensureSessionId()

        flowDetail["journey_id"] = tracker.ensureJourneyId()

        val subFlowFromPreference = context.getSharedPreferences(
            "service_flow",
            Context.MODE_PRIVATE
        ).getString(
            "subflow",
            null
        )

        // subflow is added only when one is stored. Unlike starting_page, it is not cleared here.
        if (subFlowFromPreference != null) {
            flowDetail["subflow"] = subFlowFromPreference
        }

        return flowDetail
    }

    /**
     * Forwards PX tracks to MeliData under the "px" application context.
     */
    inner class PxTrackerListener(private val tracker: Tracker) : d {

        /**
         * Forwards the path unchanged, with the data converted for MeliData.
         */
        override fun onEvent(path: String, data: Map<String, Any>) {
            val trackData = M3.c(data)
            MeliDataTracker.d(null)
                .withApplicationContext("px")
                .setPath(path)
                .withData(v.c(trackData))
                .send()
        }

        override fun onView(path: String, data: Map<String, Any>) {
            val viewId = UUID.randomUUID().toString()
            val trackData = M3.c(data)
            val view = TrackingEventFactory.viewEvent(viewId, "px/path")
            MeliDataTracker.f(null)
                .withApplicationContext("px")
                .setPath(path)
                .withData(v.c(trackData))
                .send()
        }
    }
}
