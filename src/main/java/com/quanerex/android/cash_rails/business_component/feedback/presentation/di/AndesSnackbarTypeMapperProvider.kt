/*
 * Zero-argument factory object; each invoke returns a new FeedbackLinkMapper, built with no
 * constructor arguments and no shared state.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackLinkMapper
import kotlin.jvm.internal.Lambda

internal object AndesSnackbarTypeMapperProvider : Lambda<FeedbackLinkMapper>(0), () -> FeedbackLinkMapper {
    override fun invoke() = FeedbackLinkMapper()
}
