package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorDollarRepository

class GetTransferValidationsMLAUseCase (
    private val repository: CalculatorDollarRepository
){
    /**
     * amount stays a string and is not validated here. A repository Result is returned unchanged,
     * and anything thrown during the call is wrapped by SharedHelpers.failureResult.
     */
    suspend operator fun invoke(accountJwt: String,
                                idempotencyHeader: String,
                                flowId: String,
                                journeyId: String,
                                amount: String
    ): Result<TransferValidationResult> =
        try {
            repository.getTransferValidationsMLA(
                accountJwt,
                idempotencyHeader,
                flowId,
                journeyId,
                amount
            )
        }catch (error: Throwable) {
            SharedHelpers.failureResult(error)
        }
}
