/*
 * Requests the LatamToPix calculator from the repository and hands back a result, with any thrown
 * exception replaced by the shared failure result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorLatamToPixRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataLatamToPix
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorLimitsRepository

/**
 * Only a CalculatorLatamToPixRepositoryImpl works here: invoke casts the repository to it, and any
 * other CalculatorLimitsRepository fails inside runCatching.
 */
class GetAmountPickerDeeplinkLatamToPixUseCase(val repository: CalculatorLimitsRepository){
    /**
     * The nullable arguments pass through unchecked, in the order the repository method expects.
     */
    suspend operator fun invoke(
        appId: String?,
        channel: String?,
        sessionId: String?,
        userId: String?,
        token: String?,
        accountData: AccountDataLatamToPix?
    ) = runCatching {
            (repository as CalculatorLatamToPixRepositoryImpl).getCalculatorLatamToPix(appId,channel,sessionId,userId,token,accountData)
        }.let { result ->
            // A failure is replaced by the shared failure result
            result.exceptionOrNull()?.let { SharedHelpers.failureResult(it) } ?: result
        }

}
