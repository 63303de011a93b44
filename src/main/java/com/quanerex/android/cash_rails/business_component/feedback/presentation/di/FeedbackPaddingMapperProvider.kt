package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackPaddingMapper
import kotlin.jvm.internal.Lambda

/**
 * Plain constructor call with no inputs; every call yields a separate FeedbackPaddingMapper.
 */
internal object FeedbackPaddingMapperProvider : Lambda<FeedbackPaddingMapper>(0), () -> FeedbackPaddingMapper {
    override fun invoke() = FeedbackPaddingMapper()
}
