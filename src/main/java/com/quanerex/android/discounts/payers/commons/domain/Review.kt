/*
 * Model of a review badge with count, rating, icon and separator text, plus an optional link,
 * accessibility text and style.
 */
package com.quanerex.android.discounts.payers.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class Review(
    val count: String,
    val rating: String,
    val icon: String,
    val separator: String,
    val secondaryIcon: String?,
    val deeplink: String?,
    val accessibilityDescription: String?,
    val style: ReviewStyle?
)
