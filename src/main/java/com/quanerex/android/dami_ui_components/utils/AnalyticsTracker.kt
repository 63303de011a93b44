package com.quanerex.android.dami_ui_components.utils

/**
 * Sends the components' analytics events, through [TrackingUtils].
 */
class AnalyticsTracker {

    /**
     * Sends an event at the path with the data, which may be null.
     */
    fun track(path: String, data: Map<String, String>?) {
        TrackingUtils.sendEvent(path, data?.let { HashMap(it) })
    }

    /**
     * Same as [track].
     */
    fun trackEvent(path: String, data: Map<String, String>?) = track(path, data)

    companion object {
        private val shared by lazy { AnalyticsTracker() }

        /**
         * The tracker shared by the whole app.
         */
        @JvmStatic
        fun getInstance(): AnalyticsTracker = shared

        /**
         * A new tracker.
         */
        @JvmStatic
        fun createInstance(): AnalyticsTracker = AnalyticsTracker()
    }
}

/**
 * Makes the trackers the components use.
 */
object AnalyticsTrackerFactory {
    @JvmStatic
    fun create(): AnalyticsTracker = AnalyticsTracker()
}
