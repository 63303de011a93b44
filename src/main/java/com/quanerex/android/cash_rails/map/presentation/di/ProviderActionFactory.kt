/*
 * Each invocation returns a fresh ActionFactory built with its no-argument constructor.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.map.mapper.ActionFactory

internal object ProviderActionFactory : () -> ActionFactory {

    override fun invoke(): ActionFactory {
        return ActionFactory()
    }
}
