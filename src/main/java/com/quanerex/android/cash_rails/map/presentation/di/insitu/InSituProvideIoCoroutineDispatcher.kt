/*
 * Supplies the dispatcher for the local data sources; the lambda's value is its last expression,
 * Dispatchers.IO.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.Dispatchers

internal val provideIoCoroutineDispatcher get() = {
    CoroutineExecutor()
    Dispatchers.IO
}
