package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.AndesSnackbarDurationMapper
import kotlin.jvm.internal.Lambda

/**
 * Builds a new AndesSnackbarDurationMapper per call; no result is kept between calls.
 */
internal object AndesSnackbarDurationMapperProvider : Lambda<AndesSnackbarDurationMapper>(0), () -> AndesSnackbarDurationMapper {
    override fun invoke() = AndesSnackbarDurationMapper()
}
