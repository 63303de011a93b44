package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.SnackbarMapper
import kotlin.jvm.internal.Lambda

internal object SnackbarMapperProvider : Lambda<SnackbarMapper>(0), () -> SnackbarMapper {
    /**
     * Snackbar type mapper goes first and duration mapper second, matching SnackbarMapper's
     * parameter order.
     */
    override fun invoke() = SnackbarMapper(
        FeedbackModule.andesSnackbarTypeMapper.value,
        FeedbackModule.andesSnackbarDurationMapper.value
    )
}
