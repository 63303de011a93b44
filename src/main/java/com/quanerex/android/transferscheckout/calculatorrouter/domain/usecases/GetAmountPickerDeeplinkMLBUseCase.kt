/*
 * Requests the MLB calculator for an amount and currency through the repository, returning the
 * call's outcome as a result whose exceptions become the shared failure result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorMLBRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorSimulationRepository

/**
 * invoke casts the CalculatorSimulationRepository to CalculatorMLBRepositoryImpl, so any other
 * implementation ends in a failure result.
 */
class GetAmountPickerDeeplinkMLBUseCase(val repository: CalculatorSimulationRepository){
    /**
     * Unlike the other calculator use cases it takes no account data, and the repository's third
     * argument is always true rather than set by the caller.
     */
    suspend operator fun invoke(
        appId: String?,
        channel: String?,
        sessionId: String?,
        userId: String?,
        token: String?,
        amount: Double?,
        currencyId: String?
    ) = runCatching {
            (repository as CalculatorMLBRepositoryImpl).getCalculatorMLB(
                appId,
                channel,
                true,
                sessionId,
                userId,
                token,
                amount,
                currencyId
            )
        }.let { result ->
            // A failure is replaced by the shared failure result
            result.exceptionOrNull()?.let { SharedHelpers.failureResult(it) } ?: result
        }

}
