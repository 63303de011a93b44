/*
 * Serializable model for a banner's image, link, accessibility text and tracking.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import java.io.Serializable

/**
 * accessibilityLabel has no default and must be passed. Java serialization also needs Tracking to
 * be serializable.
 */
@Model
data class BannerItem(
    val imageUrl: String? = null,
    val link: String? = null,
    val accessibilityLabel: String?,
    val tracking: Tracking? = null
) : Serializable
