/*
 * Wraps FeedbackModule's feedbackButtonMapper in a new FeedbackItemsMapper each time invoke is
 * called, reading the module value at call time.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackItemsMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackItemsMapperProvider : Lambda<FeedbackItemsMapper>(0), () -> FeedbackItemsMapper {
    override fun invoke() = FeedbackItemsMapper(
        FeedbackModule.feedbackButtonMapper.value
    )
}
