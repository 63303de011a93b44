/*
 * Runs the init-transaction polling check on the injected dispatcher and returns its outcome as
 * is.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CheckInitTransactionPollingUseCase(
    private val checkInitTransactionUseCase: CheckInitTransactionUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
    ): Any = withContext(defaultDispatcher) {
        checkInitTransactionUseCase.pollCheckInitTransaction()
    }
}
