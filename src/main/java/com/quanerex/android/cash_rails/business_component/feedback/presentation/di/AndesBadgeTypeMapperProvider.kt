/*
 * Singleton zero-arity function object whose invoke builds a new AndesBadgeTypeMapper on every
 * call, taking nothing from FeedbackModule.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.AndesBadgeTypeMapper
import kotlin.jvm.internal.Lambda

internal object AndesBadgeTypeMapperProvider : Lambda<AndesBadgeTypeMapper>(0), () -> AndesBadgeTypeMapper {
    override fun invoke() = AndesBadgeTypeMapper()
}
