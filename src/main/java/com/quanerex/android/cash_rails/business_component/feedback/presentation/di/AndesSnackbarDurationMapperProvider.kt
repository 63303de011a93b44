package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonMapper
import kotlin.jvm.internal.Lambda

/**
 * Builds a new FeedbackButtonMapper per call; no result is kept between calls.
 */
internal object AndesSnackbarDurationMapperProvider : Lambda<FeedbackButtonMapper>(0), () -> FeedbackButtonMapper {
    override fun invoke() = FeedbackButtonMapper()
}
