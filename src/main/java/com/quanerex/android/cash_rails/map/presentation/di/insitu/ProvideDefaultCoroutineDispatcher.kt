/*
 * Supplies Dispatchers.Default as a no-argument function. Each call first constructs a
 * CoroutineExecutor and then returns the shared Default dispatcher.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object ProvideDefaultCoroutineDispatcher : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()
        return Dispatchers.Default
    }

}
