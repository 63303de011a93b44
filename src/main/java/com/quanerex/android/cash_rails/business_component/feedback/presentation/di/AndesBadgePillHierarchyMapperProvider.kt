/*
 * Supplies a FeedbackItemMapper through a singleton zero-argument function object; each invoke
 * constructs a new instance with no dependencies.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackItemMapper
import kotlin.jvm.internal.Lambda

internal object AndesBadgePillHierarchyMapperProvider : Lambda<FeedbackItemMapper>(0), () -> FeedbackItemMapper {
    override fun invoke() = FeedbackItemMapper()
}
