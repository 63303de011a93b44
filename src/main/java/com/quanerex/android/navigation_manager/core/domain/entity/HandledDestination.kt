package com.quanerex.android.navigation_manager.core.domain.entity

/**
 * A destination the tab bar handles itself: the fragment's fully qualified class name, the
 * deeplink patterns that lead to it, the activity that hosts it (null for the tab bar home), its
 * navigation flags and whether its transition is animated.
 */
data class HandledDestination(
    val fragmentName: String,
    val deeplinksPattern: List<DeeplinkPattern> = emptyList(),
    val activityName: String? = null,
    val flags: DestinationFlags? = null,
    val supportAnimation: Boolean = false
)
