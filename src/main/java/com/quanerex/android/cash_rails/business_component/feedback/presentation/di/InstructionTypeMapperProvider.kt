package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackModalContentMapper
import kotlin.jvm.internal.Lambda

internal object InstructionTypeMapperProvider : Lambda<FeedbackModalContentMapper>(0), () -> FeedbackModalContentMapper {

    /**
     * Builds a FeedbackModalContentMapper with no inputs, returning a new one per call.
     */
    override fun invoke() = FeedbackModalContentMapper()
}
