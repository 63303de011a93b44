/*
 * Requests the Scheduled calculator through the repository and returns the outcome as a result,
 * with any thrown exception swapped for the shared failure result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorScheduledRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataScheduled
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorAccountRepository

/**
 * invoke casts the CalculatorAccountRepository to CalculatorScheduledRepositoryImpl; a different
 * implementation throws, and that exception becomes a failure result.
 */
class GetAmountPickerDeeplinkScheduledUseCase(val repository: CalculatorAccountRepository){
    /**
     * The six nullable arguments are forwarded in order; for example, a null token reaches
     * getCalculatorScheduled as null, since nothing is checked here.
     */
    suspend operator fun invoke(
        appId: String?,
        channel: String?,
        sessionId: String?,
        userId: String?,
        token: String?,
        accountData: AccountDataScheduled?
    ) = runCatching {
            (repository as CalculatorScheduledRepositoryImpl).getCalculatorScheduled(
                appId,
                channel,
                sessionId,
                userId,
                token,
                accountData
            )
        }.let { result ->
            // A failure is replaced by the shared failure result
            result.exceptionOrNull()?.let { SharedHelpers.failureResult(it) } ?: result
        }

}
