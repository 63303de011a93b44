/*
 * Reacts to enrollment progress of the cards that are not yet tokenized and pushes the outcome
 * into the view model's resume and reconnect states. It needs a user id, and it only starts
 * observing when NFC payments are initialized and at least one such card exists. Each emitted
 * per-card map is reduced to a single status. Because collectLatest is used, a new map cancels any
 * handling still running for the previous one.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.authentication.user.UserSession
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.AnyTokenReadyValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcPaymentsInitializedConstraintValidator
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.TokenStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal class EnrollmentStatusObserver(private val viewModel: InitialEntryViewModel) {

    suspend operator fun invoke() {
        UserSession()
        // A missing user id throws an IllegalStateException with no message, so nothing is
        // observed.
        val userId: String = AuthenticationFacade.getUserId() ?: let {
            val csIllegalStateException = IllegalStateException()
            throw csIllegalStateException
        }
        val isInitialized: Boolean = NfcPaymentsInitializedConstraintValidator.statusCheck(
            viewModel.currentContext()
        ).isReady()
        val cards = viewModel.getCardsByTokenStatusUseCase.execute(TokenStatus.NOT_TOKENIZED, "InitialEntryViewModel")
        // A null or empty card list skips observation, and invoke returns at once.
        if (isInitialized && (cards != null && cards.isNotEmpty())) {
            viewModel.enrollmentManager.observeEnrollment(viewModel.currentContext(), userId, cards).collectLatest { enrollmentMap ->
                // Aggregated status over all cards: any finished wins, then all failed, then any in progress
                val status = when {
                    // This check has to stay before the Failed branch, because all() is true on an
                    // empty collection and would otherwise report Failed. For example, {A: Failed,
                    // B: InProgress} has no Finished and is not all Failed, so it yields
                    // InProgress.
                    enrollmentMap.values.isEmpty() -> EnrollmentStatus.NotStarted
                    enrollmentMap.values.any { it == EnrollmentStatus.Finished } -> EnrollmentStatus.Finished
                    enrollmentMap.values.all { it == EnrollmentStatus.Failed } -> EnrollmentStatus.Failed
                    enrollmentMap.values.any { it == EnrollmentStatus.InProgress } -> EnrollmentStatus.InProgress
                    else -> EnrollmentStatus.NotStarted
                }
                val status2 = AnyTokenReadyValidator.TokenizationStatusProvider
                    .statusCheck(viewModel.currentContext())
                    .isReady()
                // When a token is already ready, only a Finished status is acted on, and any other
                // status is dropped for this emission.
                if (status2 && status != EnrollmentStatus.Finished) {
                    return@collectLatest
                }

                when (status) {
                    EnrollmentStatus.Finished -> {
                        viewModel.resumeState.j(null)
                        viewModel.reconnectState.j(false)
                        viewModel.refreshBaseStates()
                    }
                    EnrollmentStatus.NotStarted -> {
                        // If a newer map arrives within this second, collectLatest cancels this
                        // handling, so the NotStarted status is never passed on.
                        delay(1000)
                        viewModel.resumeState.j(status)
                    }
                    else -> viewModel.resumeState.k(null, status)
                }
            }
        }
    }
}
