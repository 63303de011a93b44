/*
 * Returns a new IconMapper on every invoke; it is built without arguments, so no other provider
 * must run first.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.IconMapper
import kotlin.jvm.functions.Function0

internal object ProviderIconMapper : Function0<IconMapper> {
    override fun invoke() = IconMapper()
}
