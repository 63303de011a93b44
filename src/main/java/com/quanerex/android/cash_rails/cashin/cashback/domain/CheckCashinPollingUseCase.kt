/*
 * Runs the cash-in polling check on the injected dispatcher and hands back its Result of
 * CashInDomain unchanged, adding no logic of its own.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CheckCashinPollingUseCase(
    private val checkCashinUseCase: CheckCashinUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
    ): Result<CashInDomain> = withContext(defaultDispatcher) {
        checkCashinUseCase.pollCheckCashin()
    }
}
