package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTypeMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackTypeMapperProvider : Lambda<FeedbackTypeMapper>(0), () -> FeedbackTypeMapper {

    /**
     * No inputs; each call returns a separate FeedbackTypeMapper instance to the caller.
     */
    override fun invoke() = FeedbackTypeMapper()
}
