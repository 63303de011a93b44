package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackModalMapper
import kotlin.jvm.internal.Lambda

internal object InstructionMapperProvider : Lambda<FeedbackModalMapper>(0), () -> FeedbackModalMapper {

    /**
     * Builds a FeedbackModalMapper, reading feedbackModalContentMapper from FeedbackModule each
     * time invoke runs.
     */
    override fun invoke() = FeedbackModalMapper(
        FeedbackModule.feedbackModalContentMapper.value
    )
}
