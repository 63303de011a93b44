package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.AndesSnackbarTypeMapper
import kotlin.jvm.internal.Lambda

/**
 * Has no inputs, so invoke never reads FeedbackModule and can run first.
 */
internal object AndesSnackbarTypeMapperProvider : Lambda<AndesSnackbarTypeMapper>(0), () -> AndesSnackbarTypeMapper {
    override fun invoke() = AndesSnackbarTypeMapper()
}
