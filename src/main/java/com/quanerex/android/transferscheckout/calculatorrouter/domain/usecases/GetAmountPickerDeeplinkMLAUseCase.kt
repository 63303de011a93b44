/*
 * Fetches the MLA calculator through the repository and wraps the outcome in a result, mapping any
 * exception to the shared failure result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorMLARepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLA
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorFeesRepository

/**
 * Holds a CalculatorFeesRepository, but invoke requires it to be a CalculatorMLARepositoryImpl;
 * otherwise the cast throws and becomes a failure.
 */
class GetAmountPickerDeeplinkMLAUseCase(val repository: CalculatorFeesRepository){
    /**
     * The arguments, all nullable, are forwarded unchanged with no checks here.
     */
    suspend operator fun invoke(
        appId: String?,
        channel: String?,
        sessionId: String?,
        userId: String?,
        token: String?,
        accountData: AccountDataMLA?
    ) = runCatching {
            (repository as CalculatorMLARepositoryImpl).getCalculatorMLA(appId,channel,sessionId,userId,token,accountData)
        }.let { result ->
            // A failure is replaced by the shared failure result
            result.exceptionOrNull()?.let { SharedHelpers.failureResult(it) } ?: result
        }

}
