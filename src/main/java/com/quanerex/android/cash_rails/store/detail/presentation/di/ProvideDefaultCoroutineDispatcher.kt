/*
 * Supplies the Default coroutine dispatcher, which is meant for CPU-bound work, through a
 * no-argument function object.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object ProvideDefaultCoroutineDispatcher : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()
        // Dispatchers.Default is a shared pool, so every call returns the same dispatcher.
        return Dispatchers.Default
    }
}
