/*
 * Zero-argument factory that returns a FeedbackButtonMapper2 built from FeedbackModule's modal
 * mapper and button hierarchy mapper, both read on every call.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackButtonMapper2
import kotlin.jvm.internal.Lambda

internal object FeedbackButtonMapperProvider : Lambda<FeedbackButtonMapper2>(0), () -> FeedbackButtonMapper2 {

    /**
     * Takes the same two inputs, in the same order, that FeedbackButtonsMapperProvider passes.
     */
    override fun invoke() = FeedbackButtonMapper2(
        FeedbackModule.feedbackModalMapper.value,
        FeedbackModule.andesButtonHierarchyMapper.value
    )
}
