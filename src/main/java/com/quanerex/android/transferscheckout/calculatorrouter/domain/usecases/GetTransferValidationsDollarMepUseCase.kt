package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorScheduledRepository

class GetTransferValidationsDollarMepUseCase (
    private val repository: CalculatorScheduledRepository
) {

    /**
     * amount and currency are passed on as strings without checks here. The repository's Result is
     * returned unchanged, and anything it throws is wrapped by SharedHelpers.failureResult.
     */
    suspend operator fun invoke(
        accountJwt: String,
        idempotencyHeader: String,
        flowId: String,
        journeyId: String,
        amount: String,
        currency: String
    ): Result<TransferValidationResult> =
        try {
            repository.getTransferValidationsDollarMep(
                accountJwt,
                idempotencyHeader,
                flowId,
                journeyId,
                amount,
                currency
            )
        }catch (error: Throwable) {
            SharedHelpers.failureResult(error)
        }

}
