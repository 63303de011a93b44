/*
 * Returns Dispatchers.IO, the kotlinx.coroutines pool meant for blocking work such as disk or
 * network calls.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object IoCoroutineDispatcherProvider : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()
        return Dispatchers.IO
    }
}
