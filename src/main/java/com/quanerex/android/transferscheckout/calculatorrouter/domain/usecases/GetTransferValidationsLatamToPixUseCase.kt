package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorCurrencyRepository

class GetTransferValidationsLatamToPixUseCase (
    private val repository: CalculatorCurrencyRepository
){
    /**
     * country is passed unchanged, with no check that it is supported. A thrown error becomes a
     * Result through SharedHelpers.failureResult. Otherwise the repository's Result is returned as is.
     */
    suspend operator fun invoke(accountJwt: String,
                                idempotencyKey: String,
                                flowId: String,
                                journeyId: String,
                                country: String
    ): Result<TransferValidationResult> =
        try {
            repository.getTransferValidationsLatamToPix(
                accountJwt,
                idempotencyKey,
                flowId,
                journeyId,
                country
            )
        }catch (error: Throwable) {
            SharedHelpers.failureResult(error)
        }
}
