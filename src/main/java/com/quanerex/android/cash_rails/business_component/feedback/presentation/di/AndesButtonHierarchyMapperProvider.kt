package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument factory; each call constructs a separate ButtonHierarchyMapper with no
 * dependencies.
 */
internal object AndesButtonHierarchyMapperProvider : Lambda<ButtonHierarchyMapper>(0), () -> ButtonHierarchyMapper {
    override fun invoke() = ButtonHierarchyMapper()
}
