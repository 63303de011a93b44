package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackStyleMapper
import kotlin.jvm.internal.Lambda

/**
 * Plain constructor call with no inputs; every call yields a separate FeedbackStyleMapper.
 */
internal object FeedbackPaddingMapperProvider : Lambda<FeedbackStyleMapper>(0), () -> FeedbackStyleMapper {
    override fun invoke() = FeedbackStyleMapper()
}
