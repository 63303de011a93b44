/*
 * Produces a FeedbackBodyMapper on each invoke by pulling three collaborators from FeedbackModule:
 * the buttons, items and padding mappers.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackBodyMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackBodyMapperProvider : Lambda<FeedbackBodyMapper>(0), () -> FeedbackBodyMapper {

    /**
     * Arguments are evaluated left to right, so buttons is read before items and padding, and a
     * throwing read stops the later ones.
     */
    override fun invoke() = FeedbackBodyMapper(
        FeedbackModule.feedbackButtonsMapper.value,
        FeedbackModule.feedbackItemsMapper.value,
        FeedbackModule.feedbackPaddingMapper.value
    )
}
