/*
 * Supplies the coroutine dispatcher for IO work as a no-argument function object; calling it
 * returns Dispatchers.IO.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object ProvideIoCoroutineDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        val executor = CoroutineExecutor()
        // Each call hands back the same shared Dispatchers.IO instance, not a newly created
        // dispatcher.
        return Dispatchers.IO
    }
}
