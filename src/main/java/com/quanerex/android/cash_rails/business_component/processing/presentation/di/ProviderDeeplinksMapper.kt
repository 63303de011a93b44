/*
 * Returns a new DeeplinksMapper on every invoke; it is built without arguments and shares no state
 * with other callers.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.DeeplinksMapper
import kotlin.jvm.functions.Function0

internal object ProviderDeeplinksMapper : Function0<DeeplinksMapper> {
    override fun invoke() = DeeplinksMapper()
}
