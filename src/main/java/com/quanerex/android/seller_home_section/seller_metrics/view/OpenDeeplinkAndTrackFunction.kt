/*
 * Wraps a SellerMetricsViewHolder as a four-argument function that, when invoked, opens a deeplink
 * with tracking through DeeplinkTracking, using the holder's view context and tracker.
 */
package com.quanerex.android.seller_home_section.seller_metrics.view

import com.quanerex.android.wallet.home.api.view.DeeplinkTracking
import kotlin.Unit
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to openDeeplinkAndTrack on a [SellerMetricsViewHolder].
 */
@Suppress("SpellCheckingInspection")
internal class OpenDeeplinkAndTrackFunction(
    viewHolder: Any?
) : FunctionReferenceImpl(
    4,
    viewHolder,
    SellerMetricsViewHolder::class.java,
    "openDeeplinkAndTrack",
    "openDeeplinkAndTrack(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/util/Map;)V",
    0
), Function4<String, String, Map<String, Any>, Map<String, Any>, Unit> {

    override fun invoke(p0: String, p1: String, p2: Map<String, Any>, p3: Map<String, Any>) {
        // The receiver given to the constructor must be a SellerMetricsViewHolder; any other
        // value, or null, makes this cast throw.
        val viewHolder = receiver as SellerMetricsViewHolder
        // The strings are reordered: p1 goes right after the context and p0 after the tracker, so
        // swapping them at the call site changes what DeeplinkTracking receives.
        DeeplinkTracking.openDeeplinkAndTrack(viewHolder.itemView.context, p1, viewHolder.tracker, p0, p2, p3)
    }
}
