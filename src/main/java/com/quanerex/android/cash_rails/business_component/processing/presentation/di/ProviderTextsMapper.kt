/*
 * Hands out TextsMapper through a no-argument function object.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.TextsMapper
import kotlin.jvm.functions.Function0

internal object ProviderTextsMapper : Function0<TextsMapper> {
    /**
     * Returns the object itself, so every call yields the same instance.
     */
    override fun invoke() = TextsMapper
}
