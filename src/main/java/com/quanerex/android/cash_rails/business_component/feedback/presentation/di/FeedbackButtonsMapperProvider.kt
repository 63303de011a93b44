/*
 * Creates a FeedbackButtonsMapper on each invoke from FeedbackModule's feedbackModalMapper and
 * andesButtonHierarchyMapper, in that order.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonsMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackButtonsMapperProvider : Lambda<FeedbackButtonsMapper>(0), () -> FeedbackButtonsMapper {

    /**
     * If reading either value throws, the exception reaches the caller and no mapper is returned.
     */
    override fun invoke() = FeedbackButtonsMapper(
        FeedbackModule.feedbackModalMapper.value,
        FeedbackModule.andesButtonHierarchyMapper.value
    )
}
