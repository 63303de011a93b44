/*
 * Pairs a cashback repository with a coroutine dispatcher; CheckCashinPollingUseCase calls
 * pollCheckCashin on an instance of it.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain

import com.quanerex.android.cash_rails.cashin.cashback.domain.repository.CashbackRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class CheckCashinUseCase(
    private val repository: CashbackRepository,
    private val defaultDispatcher: CoroutineDispatcher
)
