package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object DefaultCoroutineDispatcherInitializer : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        // The created instance is not used; the default dispatcher is returned directly.
        CoroutineExecutor()
        // Dispatchers.Default is a shared CPU-sized pool; blocking calls on it starve other
        // coroutines.
        return Dispatchers.Default
    }
}
