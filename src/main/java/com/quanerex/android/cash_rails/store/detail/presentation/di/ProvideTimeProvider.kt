/*
 * Hands out TimeProvider itself rather than a new instance, so every call yields one reference.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.utils.TimeProvider

internal object ProvideTimeProvider : () -> TimeProvider {
    override fun invoke(): TimeProvider {
        return TimeProvider
    }
}
