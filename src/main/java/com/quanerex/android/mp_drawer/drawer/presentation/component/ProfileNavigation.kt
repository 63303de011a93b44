/*
 * Records a navigate event carrying the profile's event data, then routes to the URL of the
 * profile's action.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp_drawer.drawer.analytics.core.DefaultTrackingFacade
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerAnalyticsCore
import com.quanerex.android.mp_drawer.drawer.domain.model.Profile

internal suspend fun navigateFromProfile(
    trackingFacade: DrawerAnalyticsCore,
    profile: Profile,
    router: FujiRouter
) {
    // The facade must be a DefaultTrackingFacade; any other implementation makes this cast throw
    // before tracking or navigation.
    val facade = trackingFacade as DefaultTrackingFacade
    val trackData = facade.batch
    trackData.properties = profile.eventData
    facade.trackingService
        .sendTrack("/wallet_home/drawer_page/navigate", trackData, null)
    router.execute<Any?>(profile.action.url)
}
