/*
 * Constructs a new CoroutineExecutor on each call and returns only its default dispatcher.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher

internal object ProvideDefaultCoroutineDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = CoroutineExecutor().default
}
