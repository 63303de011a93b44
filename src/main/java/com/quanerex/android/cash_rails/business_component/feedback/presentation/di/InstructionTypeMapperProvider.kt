package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTitleMapper
import kotlin.jvm.internal.Lambda

internal object InstructionTypeMapperProvider : Lambda<FeedbackTitleMapper>(0), () -> FeedbackTitleMapper {

    /**
     * Builds a FeedbackTitleMapper with no inputs, returning a new one per call.
     */
    override fun invoke() = FeedbackTitleMapper()
}
