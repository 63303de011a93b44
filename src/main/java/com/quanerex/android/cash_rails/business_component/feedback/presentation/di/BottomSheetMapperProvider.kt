package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.BottomSheetMapper
import kotlin.jvm.internal.Lambda

internal object BottomSheetMapperProvider : Lambda<BottomSheetMapper>(0), () -> BottomSheetMapper {

    /**
     * FeedbackModule is read when invoke runs, so itemCrossSellMapper must resolve at that point.
     */
    override fun invoke() = BottomSheetMapper(
        FeedbackModule.itemCrossSellMapper.value
    )
}
