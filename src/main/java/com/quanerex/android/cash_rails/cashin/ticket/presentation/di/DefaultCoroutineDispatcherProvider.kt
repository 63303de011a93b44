/*
 * Hands out Dispatchers.Default as the coroutine dispatcher, after constructing a
 * CoroutineExecutor that is discarded right away.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DefaultCoroutineDispatcherProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        // Created only for the side effects of its construction
        @Suppress("UNUSED_VARIABLE")
        val coroutineExecutor = CoroutineExecutor()
        // Dispatchers.Default is a process-wide singleton, so all callers share one pool.
        return Dispatchers.Default
    }
}
