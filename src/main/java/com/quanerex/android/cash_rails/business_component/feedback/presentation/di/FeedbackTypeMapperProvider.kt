package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTrackMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackTypeMapperProvider : Lambda<FeedbackTrackMapper>(0), () -> FeedbackTrackMapper {

    /**
     * No inputs; each call returns a separate FeedbackTrackMapper instance to the caller.
     */
    override fun invoke() = FeedbackTrackMapper()
}
