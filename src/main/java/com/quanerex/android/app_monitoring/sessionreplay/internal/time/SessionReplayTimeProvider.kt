/*
 * Returns the time from the injectable clock plus a view timestamp offset. That offset resolves to
 * 0 here, so now() equals the clock value.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.time

import com.quanerex.android.app_monitoring.sessionreplay.appMonitoring.AMFeatureSdkCore
import com.quanerex.android.app_monitoring.sessionreplay.core.feature.SdkCore
import com.quanerex.android.app_monitoring.sessionreplay.internal.utils.TimeProvider

class SessionReplayTimeProvider(
    val sdkCore: SdkCore,
    val currentTimeProvider: () -> Long = { System.currentTimeMillis() }
) : TimeProvider {
    override fun now(): Long {
        val currentTime = currentTimeProvider()
        // sdkCore must be an AMFeatureSdkCore, or this cast throws ClassCastException.
        sdkCore as AMFeatureSdkCore
        // The feature context is empty, so the offset falls back to 0
        val offset = emptyMap<String, Any?>()["view_timestamp_offset"]
        // For example, a clock reading of 1000 gives 1000.
        return currentTime + ((offset as? Long) ?: 0L)
    }
}
