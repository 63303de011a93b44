/*
 * Returns a new StatusMapper on every invoke; it is built without arguments, so it depends on no
 * other provider.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.presentation.mapper.StatusMapper
import kotlin.jvm.functions.Function0

internal object ProviderStatusMapper : Function0<StatusMapper> {
    override fun invoke() = StatusMapper()
}
