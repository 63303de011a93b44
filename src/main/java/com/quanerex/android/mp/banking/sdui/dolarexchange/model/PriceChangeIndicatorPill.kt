/*
 * Holds the optional text, badge style, pill size, hierarchy and accessibility text for a pill
 * badge. Every field defaults to null, so any of them may be absent.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize

@Model
data class PriceChangeIndicatorPill(
    val text: String? = null,
    val style: FujiBadgeStyle? = null,
    val size: FujiBadgePillSize? = null,
    val hierarchy: FujiBadgeHierarchy? = null,
    val accessibilityText: String? = null,
)
