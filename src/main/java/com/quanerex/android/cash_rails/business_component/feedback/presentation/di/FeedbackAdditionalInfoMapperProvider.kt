package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackAdditionalInfoMapper
import kotlin.jvm.internal.Lambda

/**
 * Dependency-free; each invoke returns a new FeedbackAdditionalInfoMapper without touching
 * FeedbackModule.
 */
internal object FeedbackAdditionalInfoMapperProvider : Lambda<FeedbackAdditionalInfoMapper>(0), () -> FeedbackAdditionalInfoMapper {
    override fun invoke() = FeedbackAdditionalInfoMapper()
}
