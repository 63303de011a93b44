/*
 * Runs its work inside runCatching, then replaces any failed Result with
 * SharedHelpers.failureResult of the exception, while a successful Result is returned as is.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers

class GetTransferValidationsScheduledUseCase {
    suspend operator fun invoke(token: String, appId: String, channel: String, sessionId: String, userId: String) =
        runCatching {
        }.let { result ->
            result.exceptionOrNull()?.let { SharedHelpers.failureResult(it) } ?: result
        }
}
