/*
 * Returns kotlinx.coroutines' Dispatchers.Default, the shared pool meant for CPU-bound work, on
 * every invoke.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object DefaultCoroutineDispatcherProvider : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()

        return Dispatchers.Default
    }
}
