/*
 * Pairs route paths with a TrackType; widgetConfig extends the settings path to
 * "/gadgets/settings/widget" and keeps its VIEW type.
 */
package com.quanerex.android.mp_gadgets.gadgets.tracking

import com.quanerex.android.mp_gadgets.gadgets.utils.TrackType
import kotlin.Pair

internal object TrackingRoutes {
    private val widgetRoute = Pair("/gadgets/settings", TrackType.VIEW)

    val widgetConfig = Pair("${widgetRoute.first}/widget", widgetRoute.second)

}
