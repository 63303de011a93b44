/*
 * Builds an ItemCrossSellMapper on each invoke from FeedbackModule's feedbackBadgeMapper and
 * feedbackButtonMapper, passed in that order.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ItemCrossSellMapper
import kotlin.jvm.internal.Lambda

internal object ItemCrossSellMapperProvider : Lambda<ItemCrossSellMapper>(0), () -> ItemCrossSellMapper {

    /**
     * Both values are fetched inside invoke, so neither is read until the first call.
     */
    override fun invoke() = ItemCrossSellMapper(
        FeedbackModule.feedbackBadgeMapper.value,
        FeedbackModule.feedbackButtonMapper.value
    )
}
