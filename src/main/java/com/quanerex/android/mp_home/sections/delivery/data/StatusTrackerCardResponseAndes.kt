/*
 * Holds the deserialized content of a status tracker card; every property is nullable, so any
 * missing part arrives as null and readers must handle it.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Values in eventData are typed Any, so readers must cast them.
 */
@Model
data class StatusTrackerCardResponseAndes(
    val badgePill: BadgePillResponseAndes?,
    val title: HomeTextResponseAndes?,
    val subtitle: HomeTextResponseAndes?,
    val button: ButtonActionResponseAndes?,
    val textLink: HomeTextLinkResponseAndes?,
    val eventData: Map<String, Any>?,
    val accessibilityText: String?,
    val deeplink: String?
)
