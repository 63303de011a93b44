/*
 * Supplies kotlinx.coroutines Dispatchers.Main, which runs work on the Android main thread, as the
 * dispatcher for UI coroutines.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object ProvideUiCoroutineDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()
        return Dispatchers.Main
    }
}
