/*
 * Requests a Pix account transfer from CalculatorTransferRepository, passing the intent data,
 * idempotency key and flow identifiers through unchanged. Any throwable from that call becomes a
 * TransferValidationResult.Error rather than propagating.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorTransferRepository

class GetTransferPixAccountUseCase(
    private val repository: CalculatorTransferRepository
) {

    suspend operator fun invoke(
        accountJwt: String,
        blackListVersion: String,
        intentData: String,
        idempotencyKey: String,
        flowId: String,
        journeyId: String
    ): TransferValidationResult =
        try {
            // Named arguments keep the six same-typed strings from being matched by position, so
            // reordering the repository's parameters cannot silently swap them.
            repository.getTransferPixAccount(
                accountJwt = accountJwt,
                blackListVersion = blackListVersion,
                intentData = intentData,
                idempotencyKey = idempotencyKey,
                flowId = flowId,
                journeyId = journeyId
            )
        } catch (throwable: Throwable) {
            TransferValidationResult.Error(error = throwable)
        }

}
