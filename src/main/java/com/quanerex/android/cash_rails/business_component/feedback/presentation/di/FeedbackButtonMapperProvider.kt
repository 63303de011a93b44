package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackButtonMapperProvider : Lambda<FeedbackButtonMapper>(0), () -> FeedbackButtonMapper {

    /**
     * Same two FeedbackModule dependencies as FeedbackButtonsMapperProvider, read in this order
     * each time invoke runs.
     */
    override fun invoke() = FeedbackButtonMapper(
        FeedbackModule.feedbackModalMapper.value,
        FeedbackModule.andesButtonHierarchyMapper.value
    )
}
