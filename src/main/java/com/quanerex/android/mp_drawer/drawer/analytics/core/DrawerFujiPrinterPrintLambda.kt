/*
 * Sends the given print maps through trackingFacade, cast to PrintsTracker.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.core

internal suspend fun DrawerFujiPrinter.printPrints(prints: Set<Map<String, Any>>) =
    (trackingFacade as PrintsTracker).print(prints)
