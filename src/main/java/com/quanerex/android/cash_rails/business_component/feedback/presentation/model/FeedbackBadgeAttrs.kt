/*
 * Immutable value pairing an optional badge title with the pill hierarchy and badge type used to
 * style it.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.model

import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType

data class FeedbackBadgeAttrs(
    val title: String?,
    val hierarchy: AndesBadgePillHierarchy,
    val type: AndesBadgeType,
)
