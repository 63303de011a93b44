/*
 * Fetches the MLM calculator through the repository and returns the outcome as a result, replacing
 * any exception with the shared failure result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorMLMRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLM
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorConfigRepository

/**
 * The CalculatorConfigRepository must be a CalculatorMLMRepositoryImpl at runtime, because invoke
 * casts it inside runCatching.
 */
class GetAmountPickerDeeplinkMLMUseCase(val repository: CalculatorConfigRepository){
    /**
     * Takes no userId or token, only app, channel, session and account data, all nullable and
     * passed as given.
     */
    suspend operator fun invoke(
        appId: String?,
        channel: String?,
        sessionId: String?,
        accountData: AccountDataMLM?
    ) = runCatching {
            (repository as CalculatorMLMRepositoryImpl).getCalculatorMLM(
                appId,
                channel,
                sessionId,
                accountData
            )
        }.let { result ->
            // A failure is replaced by the shared failure result
            result.exceptionOrNull()?.let { SharedHelpers.failureResult(it) } ?: result
        }

}
