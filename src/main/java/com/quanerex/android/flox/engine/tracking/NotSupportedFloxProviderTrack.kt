/*
 * Wraps optional NotSupportedFloxProviderTrackData in a FloxTrack whose first constructor argument
 * is always the string google_analytics.
 */
package com.quanerex.android.flox.engine.tracking

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class NotSupportedFloxProviderTrack(data: NotSupportedFloxProviderTrackData?) :
    FloxTrack<NotSupportedFloxProviderTrackData>(
        "google_analytics",
        data,
    )
