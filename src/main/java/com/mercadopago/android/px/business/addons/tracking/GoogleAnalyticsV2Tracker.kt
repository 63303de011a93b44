/*
 * Turns every track into an AnalyticsHit and then sends it through GATracker. View tracks become
 * screen hits keyed by the upper-cased path. App and event tracks become event hits with the fixed
 * category FLOW_NAME. In both cases the dimensions come from TrackingUtils.buildFlowParams on the
 * track data and are passed through CustomDimensionParser. Site and user ids are read from
 * AuthenticationFacade at send time.
 */
package com.mercadopago.android.px.business.addons.tracking

import android.content.Context
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.analytics.CustomDimensionParser
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.addons.tracking.Tracker
import com.mercadopago.android.px.addons.tracking.TrackerWrapper
import com.mercadopago.android.px.business.addons.tracking.model.AnalyticsHit

internal class GoogleAnalyticsV2Tracker(
    context: Context,
    private val trackMapper: TrackingUtils
) : TrackerWrapper() {
    private val applicationContext = context.applicationContext

    override val tracker = Tracker.GOOGLE_ANALYTICS_V2

    override fun send(track: Track) {
        // The when covers every Track.Type, so analyticsData is always either a ViewHit or an
        // EventHit.
        val analyticsData = when (track.type) {
            Track.Type.VIEW -> AnalyticsHit.ViewHit(
                track.path.uppercase(),
                TrackingUtils.buildFlowParams(track.data) as Map<String, String>
            )

            // App and event tracks share one mapping. The action is TrackingUtils.toEventKey of
            // the path.
            Track.Type.APP,
            Track.Type.EVENT -> AnalyticsHit.EventHit(
                TrackingUtils.toEventKey(track.path),
                FLOW_NAME,
                TrackingUtils.buildFlowParams(track.data) as Map<String, String>
            )
        }
        // Building the hit first keeps the mapping separate from dispatch. Each branch sends
        // exactly one GATracker call.
        when (analyticsData) {
            is AnalyticsHit.EventHit -> {
                // This throws NullPointerException when no site id exists, and the event is not
                // sent.
                val siteId = AuthenticationFacade.getSiteId()!!
                val userId = AuthenticationFacade.getUserId()
                GATracker.trackEvent(
                    siteId,
                    analyticsData.action,
                    analyticsData.category,
                    null,
                    CustomDimensionParser.instance.toCustomDimensions(analyticsData.dimensions),
                    userId,
                    applicationContext
                )
            }

            is AnalyticsHit.ViewHit -> {
                val siteId = AuthenticationFacade.getSiteId()!!
                val userId = AuthenticationFacade.getUserId()
                // Unlike the path in GoogleAnalyticsTracker, this path gets no trailing slash.
                GATracker.trackScreen(
                    siteId,
                    analyticsData.path,
                    CustomDimensionParser.instance.toCustomDimensions(analyticsData.dimensions),
                    userId,
                    null,
                    applicationContext
                )
            }
        }
    }

    companion object {
        /**
         * Every app and event hit from this tracker is sent with this category.
         */
        private const val FLOW_NAME = "CARD_FORM"
    }
}
