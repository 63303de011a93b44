/*
 * Wraps each AdjustS2SService call in runCatching, so callers receive a Result holding either the
 * service's nullable response or the thrown exception rather than a propagated failure.
 */
package com.quanerex.android.adjust.core.s2s

internal class AdjustS2SEventRepository(
    private val service: AdjustS2SService,
) {
    suspend fun sendCalMPPushTrackerClickEvent(
        s2s: Int,
        userAgent: String,
        gpsAdId: String,
        label: String,
    ) = runCatching {
        service.sendCalMPPushTrackerClick(s2s, userAgent, gpsAdId, label)
    }

    suspend fun sendCalMPRealEstateTrackerClickEvent(
        s2s: Int,
        userAgent: String,
        gpsAdId: String,
        label: String,
    ) = runCatching {
        service.sendCalMPRealEstateTrackerClick(s2s, userAgent, gpsAdId, label)
    }
}
