package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.AndesButtonHierarchyMapper
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument factory; each call constructs a separate AndesButtonHierarchyMapper with no
 * dependencies.
 */
internal object AndesButtonHierarchyMapperProvider : Lambda<AndesButtonHierarchyMapper>(0), () -> AndesButtonHierarchyMapper {
    override fun invoke() = AndesButtonHierarchyMapper()
}
