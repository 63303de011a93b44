package com.quanerex.android.mp_drawer.drawer.analytics.composition

import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade

object DrawerLocals {
    /**
     * Read through LocalDrawerAnalytics.current; with no provider the default factory throws, since
     * the drawer screen must provide its tracking facade.
     */
    val LocalDrawerAnalytics = compositionLocalOf<TrackingFacade> {
        throw IllegalStateException("TrackingFacade is not provided yet")
    }
}
