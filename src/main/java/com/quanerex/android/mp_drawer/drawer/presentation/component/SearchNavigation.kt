/*
 * Sends a navigate tracking event when search event data is present, then opens the search
 * deeplink with the given extras.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import android.os.Bundle
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp_drawer.drawer.analytics.core.DefaultTrackingFacade
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerAnalyticsCore
import com.quanerex.android.mp_drawer.drawer.analytics.service.DrawerTrackingService
import com.quanerex.android.mp_drawer.drawer.domain.model.Search2

internal suspend fun navigateFromSearch(
    searchEventData: Map<String, Any>?,
    router: FujiRouter,
    search: Search2,
    extras: Bundle?,
    trackingFacade: DrawerAnalyticsCore
) {
    // When the event data is null no event is tracked, but navigation below still happens.
    searchEventData?.let { data ->
        val facade = trackingFacade as DefaultTrackingFacade
        val trackData = facade.trackData
        // This overwrites the event data on the facade's shared track data object; both casts
        // above throw ClassCastException for other implementations.
        trackData.eventData = data
        (facade.trackingService as DrawerTrackingService)
            .track("/wallet_home/drawer_page/navigate", trackData, null)
    }
    // The extras bundle is passed to the router as given, including when it is null.
    router.execute(search.action.deeplink, extras)
}
