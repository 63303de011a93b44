package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackSnackbarMapper
import kotlin.jvm.internal.Lambda

internal object SnackbarMapperProvider : Lambda<FeedbackSnackbarMapper>(0), () -> FeedbackSnackbarMapper {
    /**
     * Snackbar type mapper goes first and duration mapper second, matching FeedbackSnackbarMapper's
     * parameter order.
     */
    override fun invoke() = FeedbackSnackbarMapper(
        FeedbackModule.andesSnackbarTypeMapper.value,
        FeedbackModule.andesSnackbarDurationMapper.value
    )
}
