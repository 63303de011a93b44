package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.quanerex.android.mp.analytics.core.TrackingFacade

/**
 * The home's tracking facade, provided by the home screen to the sections and the header that send
 * their own tracks. Reading it outside a home screen is an error.
 */
val LocalTrackingFacade: ProvidableCompositionLocal<TrackingFacade> =
    staticCompositionLocalOf { error("LocalTrackingFacade is provided by the home screen") }
