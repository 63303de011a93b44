package com.quanerex.android.app_monitoring.core.services.trackingdata

/**
 * One screen the user navigated to: its simple class name and the state it was recorded with.
 */
data class ScreenVisit(
    val screenName: String,
    val state: String,
)
