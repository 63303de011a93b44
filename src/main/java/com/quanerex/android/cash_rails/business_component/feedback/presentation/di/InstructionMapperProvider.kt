package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.InstructionMapper
import kotlin.jvm.internal.Lambda

internal object InstructionMapperProvider : Lambda<InstructionMapper>(0), () -> InstructionMapper {

    /**
     * Builds a InstructionMapper, reading feedbackModalContentMapper from FeedbackModule each
     * time invoke runs.
     */
    override fun invoke() = InstructionMapper(
        FeedbackModule.feedbackModalContentMapper.value
    )
}
