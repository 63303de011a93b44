/*
 * Hands out a new CongratsDataAttrsMapper on every invoke; its constructor takes no arguments, so
 * nothing else must be set up first.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.presentation.mapper.CongratsDataAttrsMapper
import kotlin.jvm.functions.Function0

internal object ProviderCongratsDataAttrsMapper : Function0<CongratsDataAttrsMapper> {
    override fun invoke() = CongratsDataAttrsMapper()
}
