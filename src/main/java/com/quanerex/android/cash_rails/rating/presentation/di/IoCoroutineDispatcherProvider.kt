/*
 * Supplies Dispatchers.IO, which the local data source receives as its coroutine dispatcher
 * through RatingExperienceDataModule.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object IoCoroutineDispatcherProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()
        return Dispatchers.IO
    }
}
