/*
 * Makes a new ActionsTypeMapper on every invoke, so callers never share one mapper instance
 * through this provider.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.ActionsTypeMapper
import kotlin.jvm.functions.Function0

internal object ProviderActionsTypeMapper : Function0<ActionsTypeMapper> {
    override fun invoke() = ActionsTypeMapper()
}
