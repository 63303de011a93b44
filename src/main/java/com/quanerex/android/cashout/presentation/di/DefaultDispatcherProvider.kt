/*
 * Supplies Dispatchers.Default when invoked, after constructing a CoroutineExecutor on each call.
 */
package com.quanerex.android.cashout.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object DefaultDispatcherProvider : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        // The instance is not kept, so only its constructor runs.
        CoroutineExecutor()
        return Dispatchers.Default
    }
}
