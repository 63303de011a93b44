package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackIconMapper
import kotlin.jvm.internal.Lambda

/**
 * Dependency-free; each invoke returns a new FeedbackIconMapper without touching
 * FeedbackModule.
 */
internal object FeedbackAdditionalInfoMapperProvider : Lambda<FeedbackIconMapper>(0), () -> FeedbackIconMapper {
    override fun invoke() = FeedbackIconMapper()
}
