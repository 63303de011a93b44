package com.quanerex.android.mp_drawer.drawer.analytics.core

/**
 * The drawer's tracking entry point: prints seen on screen are queued with [addPrint] and sent
 * together by [flushPrints] (the drawer flushes on every pause).
 */
interface TrackingFacade : DrawerAnalyticsCore {

    suspend fun addPrint(prints: Set<Map<String, Any?>>)

    suspend fun flushPrints()
}
