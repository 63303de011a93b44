/*
 * Groups the confirm-screen use cases around one TransferSessionRepository and makes loading the
 * review screen depend on an account check. Every default collaborator is built on that same
 * repository instance, so they all see one transfer session. A collaborator passed in by the
 * caller shares that session only if it was built on the same repository. Only account validation
 * and the review fetch are called here; the other use cases are exposed as properties for callers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application

import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.validator.InvalidAccountValidator
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.RedirectState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase.FetchReviewAndConfirmUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase.PostTransferUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase.ReAuthOperationProvider
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase.TransferSessionHolder
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.FlowData
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class ConfirmUseCases(
    transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    val accountValidator: InvalidAccountValidator = InvalidAccountValidator(
            transferSessionRepository = transferSessionRepository
    ),
    val initializePaymentMethodsUseCase: TransferSessionHolder = TransferSessionHolder(
            transferSessionRepository = transferSessionRepository
    ),
    val fetchReviewAndConfirmUseCase: FetchReviewAndConfirmUseCase = FetchReviewAndConfirmUseCase(
            transferSessionRepository = transferSessionRepository
    ),
    val initializeSecurityValidationUseCase: ReAuthOperationProvider
    = ReAuthOperationProvider(transferSessionRepository = transferSessionRepository),
    val postTransferUseCase: PostTransferUseCase = PostTransferUseCase(
            transferSessionRepository = transferSessionRepository
    )
) {
    /**
     * A Left from validateAccount lets the flow continue: it fetches review data, passing every
     * argument through unchanged, nulls included. A Right carries a deeplink string and becomes a
     * RedirectState instead. The result is typed Any, so callers must check which one they got.
     */
    suspend fun confirmTransfer(
        sessionId: String?,
        calendar: CalendarContext?,
        flowData : FlowData?,
        frequency: FrequencyContext?,
        alternativePaymentMethod: AlternativePaymentMethodContext?
    ): Any = when (val response = accountValidator.validateAccount()) {
        is Either.Left -> fetchReviewAndConfirmUseCase.execute(sessionId, calendar, flowData, frequency, alternativePaymentMethod)
        is Either.Right -> RedirectState(response.value)
    }
}
