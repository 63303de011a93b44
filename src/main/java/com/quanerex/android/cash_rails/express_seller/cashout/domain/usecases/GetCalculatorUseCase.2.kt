/*
 * Loads the calculator model from the repository inside withContext on the injected dispatcher, so
 * the caller suspends instead of running the load on its own thread; the result comes back
 * unchanged.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases

import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCalculatorUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val calculatorRepository: CashoutRepository
) {

    suspend fun getCalculator() =
        withContext(defaultCoroutineDispatcher) {
            calculatorRepository.getCalculatorModelBlocking()
        }

}
