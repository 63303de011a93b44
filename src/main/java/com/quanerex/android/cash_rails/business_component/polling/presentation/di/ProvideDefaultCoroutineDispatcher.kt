/*
 * Supplies the coroutine dispatcher for polling: each invoke constructs a CoroutineExecutor, keeps
 * no reference to it, and returns Dispatchers.Default.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the default [CoroutineDispatcher].
 */
internal object ProvideDefaultCoroutineDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()
        return Dispatchers.Default
    }
}
