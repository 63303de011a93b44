/*
 * Runs the repository's check-cashin call on the use case's default dispatcher, through a cast to
 * the implementation class, and returns its nullable result.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain

import com.quanerex.android.cash_rails.cashin.cashback.data.CashbackRepositoryImpl
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling.CheckCashinResponseDomain
import kotlinx.coroutines.withContext

internal suspend fun CheckCashinUseCase.fetchCheckCashin(): CheckCashinResponseDomain? =
    withContext(defaultDispatcher) { (repository as CashbackRepositoryImpl).checkCashin() }
