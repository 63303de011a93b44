/*
 * Records a navigate event for a search when event data is given, then routes to the URL of the
 * search's action with the given extras.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import android.os.Bundle
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp_drawer.drawer.analytics.core.DefaultTrackingFacade
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerAnalyticsCore
import com.quanerex.android.mp_drawer.drawer.domain.model.Search

internal suspend fun navigateFromSearch(
    searchEventData: Map<String, Any>?,
    router: FujiRouter,
    search: Search,
    extras: Bundle?,
    trackingFacade: DrawerAnalyticsCore
) {
    // Null event data skips both the cast and the tracking, but navigation below still runs;
    // non-null data requires a DefaultTrackingFacade.
    searchEventData?.let { data ->
        val facade = trackingFacade as DefaultTrackingFacade
        val trackData = facade.batch
        trackData.properties = data
        facade.trackingService
            .sendTrack("/wallet_home/drawer_page/navigate", trackData, null)
    }
    router.execute<Any?>(search.action.url, extras)
}
