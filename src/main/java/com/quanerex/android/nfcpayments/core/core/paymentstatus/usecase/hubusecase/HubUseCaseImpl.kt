/*
 * Reports whether payment-readiness conditions fail by negating the results of injected constraint
 * validators. Each check runs its validators inside withContext on the injected dispatcher, which
 * defaults to Dispatchers.IO. The class holds no mutable state, so the checks can be called in any
 * order.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.hubusecase

import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.EnoughPaymentKeysConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentKeysExpiryValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TapAndPayAllowsToContinueValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passing a different dispatcher changes where every validator call runs.
 */
internal class HubUseCaseImpl(
    private val tokenReadyValidator: TokenReadyValidator,
    private val paymentKeysAreNotExpirity: PaymentKeysExpiryValidator,
    private val hasEnoughPaymentKeys: EnoughPaymentKeysConstraintValidator,
    private val cardActiveConstraintValidator: CardActiveConstraintValidator,
    private val tapAndPayAllowsToContinue: TapAndPayAllowsToContinueValidator,
    private val nfcActivatedConstraintValidator: NfcActivatedConstraintValidator,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : HubUseCase {

    override suspend fun checkTokenAndKeysConstraintsAreUnsatisfied(): Boolean =
        withContext(dispatcher) {
            // The || short-circuits, so the first failing validator ends the check: if the token
            // is not ready, the result is true and the key validators are never called.
            !tokenReadyValidator.isSatisfied() ||
                !paymentKeysAreNotExpirity.isSatisfied() ||
                !hasEnoughPaymentKeys.isSatisfied()
        }

    override suspend fun checkIfCardActiveConstraintIsUnsatisfied(): Boolean =
        withContext(dispatcher) {
            !cardActiveConstraintValidator.isSatisfied()
        }

    override suspend fun checkIfNfcActivatedIsUnsatisfied(): Boolean =
        withContext(dispatcher) {
            !nfcActivatedConstraintValidator.isSatisfied()
        }

    override suspend fun checkIfTapAndPayAllowsToContinueConstraintIsUnsatisfied(): Boolean =
        withContext(dispatcher) {
            !tapAndPayAllowsToContinue.isSatisfied()
        }

    override suspend fun checkIfPaymentsKeyIsUnsatisfied(): Boolean =
        withContext(dispatcher) {
            // This is true only when the token is ready and the expiry validator fails. If the
            // token is not ready, the result is false and expiry is not checked, unlike the
            // combined check above.
            tokenReadyValidator.isSatisfied() &&
                !paymentKeysAreNotExpirity.isSatisfied()
        }
}
