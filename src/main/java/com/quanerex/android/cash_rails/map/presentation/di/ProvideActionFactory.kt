/*
 * Builds a new ActionFactory, which takes no dependencies, on each invoke call.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.map.mapper.ActionFactory

internal object ProvideActionFactory : () -> ActionFactory {
    override fun invoke() = ActionFactory()
}
