/*
 * Forwards an MLB account lookup to CalculatorTransferRepository and turns any throwable it raises
 * into a TransferValidationResult.Error, so callers get a result value instead of an exception.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorTransferRepository

class GetTransferAccountMLBUseCase(
    private val repository: CalculatorTransferRepository
) {

    suspend operator fun invoke(accountJwt: String,
                                blackListVersion: String,
                                flowId: String,
                                journeyId: String): TransferValidationResult =
        try {
            repository.getTransferAccount(accountJwt, blackListVersion, flowId, journeyId)
        } catch (throwable: Throwable) {
            // The thrown value is kept whole as the error, so callers can still inspect its type.
            TransferValidationResult.Error(error = throwable)
        }

}
