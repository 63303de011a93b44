package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTextMapper
import kotlin.jvm.internal.Lambda

/**
 * Dependency-free; each invoke returns a new FeedbackTextMapper without reading FeedbackModule.
 */
internal object FeedbackHeaderMapperProvider: Lambda<FeedbackTextMapper>(0), () -> FeedbackTextMapper {
    override fun invoke() = FeedbackTextMapper()
}
