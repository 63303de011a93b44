/*
 * Holds the display settings for a badge pill: its text, an accessibility description, size,
 * hierarchy and two color values, all required because no property has a default.
 */
package com.quanerex.android.da_management.homediagonal.components.pixlatam

import androidx.annotation.Keep
import com.quanerex.android.andesui.badge.color.a
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ExchangeRatePillConfig(
    val text: String,
    val contentDescription: String,
    val size: AndesBadgePillSize,
    val hierarchy: AndesBadgeIconHierarchy,
    val color: a,
    val iconColor: com.quanerex.android.andesui.badge.iconcolor.a
)
