/*
 * Sends a filled Form with the account token and idempotency key to CalculatorTransferRepository.
 * It returns the repository's result, or a TransferValidationResult.Error holding the throwable if
 * the call throws.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.Form
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorTransferRepository

class GetTransferFormAccountUseCase(
    private val repository: CalculatorTransferRepository
) {

    suspend operator fun invoke(accountJwt: String,
                                idempotencyKey: String,
                                form: Form): TransferValidationResult =
        try {
            // No argument is checked or altered here before the call.
            repository.getTransferFormAccount(accountJwt, idempotencyKey, form)
        } catch (throwable: Throwable) {
            TransferValidationResult.Error(error = throwable)
        }

}
