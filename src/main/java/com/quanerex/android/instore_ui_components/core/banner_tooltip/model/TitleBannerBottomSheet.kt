/*
 * Groups an icon, a description and a discount amount, all kept as plain strings rather than
 * numbers.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleBannerBottomSheet(
    val icon: String,
    val description: String,
    val discountAmount: String
)
