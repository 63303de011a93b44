package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorLtpixRepository

class GetTransferValidationsMLMUseCase (
    private val repository: CalculatorLtpixRepository
){
    /**
     * Unlike the other validations, this one takes no amount. A repository Result passes straight
     * through, and thrown errors are turned into a Result by SharedHelpers.failureResult.
     */
    suspend operator fun invoke(accountJwt: String,
                                idempotencyKey: String,
                                flowId: String,
                                journeyId: String
    ): Result<TransferValidationResult> =
        try {
            repository.getTransferValidationsMlm(
                accountJwt,
                idempotencyKey,
                flowId,
                journeyId,
            )
        }catch (error: Throwable) {
            SharedHelpers.failureResult(error)
        }
}
