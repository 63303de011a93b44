package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.location.mapper.UserLocationMapper

/**
 * Provider for [UserLocationMapper].
 *
 * Instantiates a new [UserLocationMapper] on each call.
 *
 * @return A fresh [UserLocationMapper] instance.
 */
internal object ProvideUserLocationMapper : () -> UserLocationMapper {
    /**
     * Takes no dependencies, so it can be called before any other container is ready.
     */
    override fun invoke(): UserLocationMapper = UserLocationMapper()
}
