package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every call returns the single process-wide Dispatchers.Default rather than a new dispatcher.
 */
internal object ProvideDefaultCoroutineDispatcher : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        // The executor is created, but the default dispatcher is returned directly
        CoroutineExecutor()
        return Dispatchers.Default
    }
}
