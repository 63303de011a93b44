/*
 * Runs the scheduled transfer validation call and converts any thrown error into the shared
 * failure result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorSessionRepository

/**
 * Use case responsible for calling the transfer scheduled validation.
 *
 * @property repository repository that contains the call
 */
class GetTransferValidationsScheduledUseCase(
    private val repository: CalculatorSessionRepository
) {

    suspend operator fun invoke(
        siteId: String,
        userId: String,
        transferId: String,
        accountId: String,
        currencyId: String
    ) = try {
        // The repository's return value is passed back as it is, and the arguments keep the
        // caller's order.
        repository.getTransferValidationsScheduled(siteId, userId, transferId, accountId, currencyId)
    } catch (e: Throwable) {
        // Because Throwable is caught, no error from the call reaches the caller as an exception.
        SharedHelpers.failureResult(e)
    }
}
