package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the header of the benefits section.
 * Contains title, subtitle, deeplink and accessibility text.
 */
@Model
data class HeaderAndes(
    val title: String?,
    val subtitle: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val eventData: Map<String, Any>?
)
