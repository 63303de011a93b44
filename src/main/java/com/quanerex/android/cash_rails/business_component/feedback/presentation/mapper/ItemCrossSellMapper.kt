/*
 * Holds a FeedbackBadgeMapper and a FeedbackButtonMapper2 as private constructor dependencies.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

class ItemCrossSellMapper(
    private val feedbackBadgeMapper: FeedbackBadgeMapper,
    private val feedbackButtonMapper: FeedbackButtonMapper2,
)
