/*
 * Assembles a FeedbackBadgeMapper from two mappers taken from FeedbackModule each time invoke
 * runs.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackBadgeMapper
import kotlin.jvm.internal.Lambda

internal object FeedbackBadgeMapperProvider : Lambda<FeedbackBadgeMapper>(0), () -> FeedbackBadgeMapper {
    /**
     * Arguments are positional: the pill hierarchy mapper goes first and the badge type mapper
     * second.
     */
    override fun invoke() = FeedbackBadgeMapper(
        FeedbackModule.andesBadgePillHierarchyMapper.value,
        FeedbackModule.andesBadgeTypeMapper.value
    )
}
