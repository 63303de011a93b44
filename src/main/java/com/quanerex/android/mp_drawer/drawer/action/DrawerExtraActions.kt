/*
 * Supplies the drawer's extra SDUI actions: a single DrawerExecuteAction whose tracking callback
 * forwards events to the facade's tracking service.
 */
package com.quanerex.android.mp_drawer.drawer.action

import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction
import com.quanerex.android.mp_drawer.drawer.analytics.core.DefaultTrackingFacade
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerAnalyticsCore

internal object DrawerExtraActions {
    /**
     * The facade is cast to DefaultTrackingFacade when an event is tracked, and any other
     * implementation throws ClassCastException there. The facade's batch properties are
     * overwritten with each event's data before sending.
     */
    fun get(router: FujiRouter, trackingFacade: DrawerAnalyticsCore): List<FujiSDUIAction<*>> = listOf(
        DrawerExecuteAction(
            fujiRouter = router,
        ) { path, data ->
            (trackingFacade as DefaultTrackingFacade).trackingService.sendTrack(
                path,
                trackingFacade.batch.apply { this.properties = data },
                null,
            )
        },
    )
}
