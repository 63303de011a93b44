package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackParamsMapperProvider : Lambda<FeedbackMapper>(0), () -> FeedbackMapper {

    /**
     * Eight dependencies read left to right from FeedbackModule on each call; positions must match
     * FeedbackMapper's constructor, and if reading one throws, no mapper is built.
     */
    override fun invoke() = FeedbackMapper(
        FeedbackModule.feedbackHeaderMapper.value,
        FeedbackModule.feedbackTypeMapper.value,
        FeedbackModule.feedbackBodyMapper.value,
        FeedbackModule.feedbackButtonsMapper.value,
        FeedbackModule.snackbarMapper.value,
        FeedbackModule.bottomSheetMapper.value,
        FeedbackModule.feedbackAdditionalInfoMapper.value,
        FeedbackModule.trackMapper.value
    )
}
