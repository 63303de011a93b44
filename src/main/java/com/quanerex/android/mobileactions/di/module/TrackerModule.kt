package com.quanerex.android.mobileactions.di.module

import android.content.Context
import com.quanerex.android.mobileactions.track.NetworkingTracker

// Lazily provides the rest client used by the services
internal class TrackerModule(context: Context, tracker: NetworkingTracker) {
    /**
     * The client is built on the first read of value, then reused.
     */
    val restClient: Lazy<Any?> = lazy(com.quanerex.android.mlwebkit.core.f(context, tracker, 3))
}
