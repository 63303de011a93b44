/*
 * Holds the optional display, navigation and tracking values for a medium benefits banner, with
 * colours and images kept as plain strings.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, so any subset may be supplied, and preContent nests a full set of
 * pill values.
 */
@Model
internal data class BenefitsBannerMediumParams(
    val header: String? = null,
    val textLinkText: String? = null,
    val style: String? = null,
    val bannerImage: String? = null,
    val slotBackgroundImage: String? = null,
    val slotLogoImage: String? = null,
    val cardColor: String? = null,
    val classification: String? = null,
    val accessibilityText: String? = null,
    val deeplink: String? = null,
    val eventData: Map<String, Any>? = null,
    val preContent: BenefitsPillParams? = null,
)
