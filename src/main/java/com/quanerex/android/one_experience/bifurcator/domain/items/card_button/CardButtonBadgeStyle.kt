/*
 * Holds the three settings that style a card button badge, each using a type from the andesui
 * badge package.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.card_button

import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike most other card button models, no field here is nullable, so all three values must be
 * present.
 */
@Model
internal data class CardButtonBadgeStyle(
    val type: AndesBadgeType,
    val hierarchy: AndesBadgePillHierarchy,
    val size: AndesBadgePillSize
)
