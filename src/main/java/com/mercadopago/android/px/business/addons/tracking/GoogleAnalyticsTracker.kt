/*
 * Forwards view tracks to GATracker as screen hits and drops app and event tracks. For a view, the
 * track data is filtered through TrackingPairs.DEFAULT_PAIRS. The second item of each pair is
 * looked up as a data key, and the first item becomes the dimension name. A screen hit is sent
 * only when at least one dimension was found.
 */
package com.mercadopago.android.px.business.addons.tracking

import android.content.Context
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.analytics.CustomDimensionParser
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.addons.tracking.Tracker
import com.mercadopago.android.px.addons.tracking.TrackerWrapper
import java.util.Locale

internal class GoogleAnalyticsTracker(
    context: Context,
    private val mapper: TrackingHelper2
) : TrackerWrapper() {
    private val applicationContext = context.applicationContext
    override val tracker = Tracker.GOOGLE_ANALYTICS

    override fun send(track: Track) {
        when (track.type) {
            // App and event tracks produce no hit at all.
            Track.Type.APP -> {}
            Track.Type.EVENT -> {}
            Track.Type.VIEW -> with(track) {
                // Null data becomes an empty map through orEmpty, so nothing is sent.
                val dimensions = data?.run {
                    // We use the default algorithm to send the data over dimensions.
                    (TrackingPairs.DEFAULT_PAIRS as List<Pair<String, String>>).mapNotNull {
                        // A key that is present but holds a non-String value maps to "". For
                        // example, data {"x": 5} with the pair ("d1", "x") gives "d1" -> "".
                        if (containsKey(it.second)) {
                            it.first to (get(it.second) as? String ?: "")
                        } else {
                            null
                        }
                    }.toMap()
                }.orEmpty()
                if (dimensions.isNotEmpty()) {
                    // The screen name is the path upper-cased with a trailing slash. For example,
                    // "/px/review" becomes "/PX/REVIEW/".
                    val screen = "${path.uppercase(Locale.getDefault())}/"
                    // This throws NullPointerException when no site id is available, so the hit is
                    // lost.
                    val siteId = AuthenticationFacade.getSiteId()!!
                    val userId = AuthenticationFacade.getUserId()
                    GATracker.trackScreen(siteId, screen, CustomDimensionParser.instance.toCustomDimensions(dimensions), userId, null, this@GoogleAnalyticsTracker.applicationContext)
                }
            }
        }
    }
}
