/*
 * Holds a FeedbackItemMapper and an AndesBadgeTypeMapper as private constructor dependencies and
 * defines no methods.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

class FeedbackBadgeMapper(
    private val andesBadgePillHierarchyMapper: FeedbackItemMapper,
    private val andesBadgeTypeMapper: AndesBadgeTypeMapper,
)
