/*
 * Builds a FeedbackBottomSheetMapper on each invoke, passing in the itemCrossSellMapper that
 * FeedbackModule exposes.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackBottomSheetMapper
import kotlin.jvm.internal.Lambda

internal object BottomSheetMapperProvider : Lambda<FeedbackBottomSheetMapper>(0), () -> FeedbackBottomSheetMapper {

    /**
     * The dependency is read through .value inside invoke, not when this object is loaded.
     */
    override fun invoke() = FeedbackBottomSheetMapper(
        FeedbackModule.itemCrossSellMapper.value
    )
}
