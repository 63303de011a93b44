/*
 * Fetches the calculator from CalculatorRepository, switching to the injected dispatcher for the
 * call. The result type is whatever the repository returns.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.quanerex.android.cashout.data.repositories.calculator.CalculatorRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCalculatorUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val calculatorRepository: CalculatorRepository
) {
    suspend fun getCalculator() =
        withContext(defaultDispatcher) {
            calculatorRepository.getCalculator()
        }
}
