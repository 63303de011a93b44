/*
 * Creates a new CongratsOperationDetailMapper on every invoke; it needs no arguments, so it does
 * not depend on any other provider.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.CongratsOperationDetailMapper
import kotlin.jvm.functions.Function0

internal object ProviderCongratsOperationDetailMapper : Function0<CongratsOperationDetailMapper> {
    override fun invoke() = CongratsOperationDetailMapper()
}
