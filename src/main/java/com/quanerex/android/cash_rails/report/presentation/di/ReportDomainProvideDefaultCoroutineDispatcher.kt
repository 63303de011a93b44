/*
 * Supplies the coroutine dispatcher for the report module's domain layer as a zero-argument
 * function.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object ReportDomainProvideDefaultCoroutineDispatcher : Lambda<CoroutineDispatcher>(0), Function0<CoroutineDispatcher> {
    override fun invoke(): CoroutineDispatcher {
        CoroutineExecutor()
        // Dispatchers.Default is a single shared dispatcher, so every invocation returns the same
        // instance.
        return Dispatchers.Default
    }
}
