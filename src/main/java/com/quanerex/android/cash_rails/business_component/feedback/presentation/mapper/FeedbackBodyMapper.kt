/*
 * Holds the buttons, items and FeedbackStyleMapper mappers as private constructor dependencies and
 * defines no mapping methods itself.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

class FeedbackBodyMapper(
    private val feedbackButtonsMapper: FeedbackButtonsMapper,
    private val feedbackItemsMapper: FeedbackItemsMapper,
    private val feedbackPaddingMapper: FeedbackStyleMapper,
)
