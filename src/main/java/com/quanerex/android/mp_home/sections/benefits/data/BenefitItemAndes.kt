package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents a benefit item of the benefits section.
 * Each item can be of type: seasonal, category, or brand.
 */
@Model
data class BenefitItemAndes(
    val type: TypeAndes?,
    val imageBackground: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val content: ContentAndes? = null,
    val eventData: Map<String, Any>?
)
