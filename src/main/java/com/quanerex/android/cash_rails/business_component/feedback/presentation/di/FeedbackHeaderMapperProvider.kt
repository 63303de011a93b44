package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackHeaderMapper
import kotlin.jvm.internal.Lambda

/**
 * Dependency-free; each invoke returns a new FeedbackHeaderMapper without reading FeedbackModule.
 */
internal object FeedbackHeaderMapperProvider: Lambda<FeedbackHeaderMapper>(0), () -> FeedbackHeaderMapper {
    override fun invoke() = FeedbackHeaderMapper()
}
