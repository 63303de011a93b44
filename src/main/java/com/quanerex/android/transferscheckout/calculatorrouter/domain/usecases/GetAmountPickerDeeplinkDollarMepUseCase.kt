/*
 * Runs the DollarMep calculator request through the injected repository and returns its outcome as
 * a result, turning any thrown exception into the shared failure result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorDollarMepRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataDollarMep
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorFlowRepository

/**
 * The repository is typed by its interface, but invoke casts it to
 * CalculatorDollarMepRepositoryImpl, so it must be that class at runtime.
 */
class GetAmountPickerDeeplinkDollarMepUseCase(val repository: CalculatorFlowRepository){
    /**
     * All six arguments are nullable and forwarded unchanged; a failed cast or repository call is
     * caught by runCatching.
     */
    suspend operator fun invoke(
        appId: String?,
        channel: String?,
        sessionId: String?,
        userId: String?,
        token: String?,
        accountData: AccountDataDollarMep?
    ) = runCatching {
        (repository as CalculatorDollarMepRepositoryImpl).getCalculatorDollarMep(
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
