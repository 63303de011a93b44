package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Callers always get the shared Dispatchers.IO pool, whatever the executor does.
 */
internal object ProvideIoCoroutineDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        // The executor is created but not kept; the IO dispatcher is returned directly.
        CoroutineExecutor()
        return Dispatchers.IO
    }
}
