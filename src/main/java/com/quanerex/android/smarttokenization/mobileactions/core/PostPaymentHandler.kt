/*
 * Reports the outcome of a payment in a checkout session to the post-payment repository, the ESC
 * engine and the tracker. Construction makes the shared session repository hold the session for
 * checkoutSessionId, restoring it from stored JSON when no session or a different one is loaded.
 * process takes the oldest intent id for the payment method and sends a PostPayment to the
 * repository. A successful result goes to handleSuccess and a failed one to handleRejection. Each
 * of these may send a rejection to the ESC engine and then sends one payment-result event to the
 * tracker.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import com.quanerex.android.smarttokenization.core.EscEngine
import com.quanerex.android.smarttokenization.core.RejectionStatusDetails
import com.quanerex.android.smarttokenization.core.model.CheckoutId
import com.quanerex.android.smarttokenization.core.model.Transaction
import com.quanerex.android.smarttokenization.core.model.TransactionType
import com.quanerex.android.smarttokenization.core.track.Tracker2 as Tracker
import com.quanerex.android.smarttokenization.mobileactions.data.repository.SessionRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.di.EscModule
import com.quanerex.android.smarttokenization.mobileactions.di.RepositoryModule
import com.quanerex.android.smarttokenization.mobileactions.di.SessionModule
import com.quanerex.android.smarttokenization.mobileactions.di.TrackingModule
import com.quanerex.android.smarttokenization.mobileactions.domain.PostPaymentHandlerRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.SessionRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CheckoutSession
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPayment
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPaymentResult
import com.mercadopago.ml_esc_manager.model.Operation
import com.quanerex.android.escmanager.model.Reason

/**
 * This class handles the way payment result is tracked by smart tokenization.
 *
 * @property checkoutSessionId the checkout session id
 */
class PostPaymentHandler(val checkoutSessionId: String) {

    /**
     * These are getters, not stored fields, so every access calls get() on the module again.
     */
    private val sessionRepository: SessionRepository get() = SessionModule.sessionRepository.get()
    private val postPaymentHandlerRepository: PostPaymentHandlerRepository get() = RepositoryModule.postPaymentHandlerRepository.get()
    private val escEngine: EscEngine get() = EscModule.escEngine.get()

    init {
        // The cast requires the module to supply a SessionRepositoryImpl; any other implementation
        // makes construction throw ClassCastException.
        val repository = sessionRepository as SessionRepositoryImpl
        val session = repository.session
        // A null session also enters this branch, because null never equals the given id.
        if (session?.checkoutSessionId != checkoutSessionId) {
            // If the session you are looking for is not present, then load it from the stored sessions.
            val sessionJson = repository.sharedPreferences
                .getString(checkoutSessionId, null)
                ?: throw IllegalStateException("Session not found for checkoutSessionId: $checkoutSessionId")
            // The parsed session replaces the loaded one, so later users of the shared repository
            // see this checkout's session.
            repository.session = repository.gson
                .fromJson(sessionJson, CheckoutSession::class.java)
        }
    }

    /**
     * Unlike the getters above, the tracker is fetched once. Being declared after init, it is
     * assigned only after the session has been restored.
     */
    private val tracker: Tracker = TrackingModule.tracker.get()

    /**
     * runCatching turns any exception into a failed Result, including exceptions from
     * handleSuccess or handleRejection. A failed repository call does not fail process: it is
     * handled by handleRejection, and process returns success.
     */
    suspend fun process(
        paymentMethodId: String,
        checkoutId: String,
        transactionInfo: TransactionInfo
    ): Result<Unit> = runCatching {
        val session = (sessionRepository as SessionRepositoryImpl).getSession()

        // Take the oldest intent id stored for this payment method
        val intentId = session.intentIds[paymentMethodId]?.removeFirst() ?: ""

        val postPayment = PostPayment(
            intentId = intentId,
            paymentMethodId = paymentMethodId,
            checkoutSessionId = checkoutSessionId
        )
        tracker.intentId = intentId

        val paymentResult = postPaymentHandlerRepository.process(postPayment)

        paymentResult.onSuccess { result -> handleSuccess(paymentMethodId, transactionInfo, result) }
        paymentResult.onFailure { handleRejection(paymentMethodId, checkoutId, transactionInfo) }
    }

    // We send the rejection to esc engine to suggest delete this card if we are sure.
    private fun handleRejection(
        paymentMethodId: String,
        checkoutId: String,
        transactionInfo: TransactionInfo
    ) {
        // The checkout mode picks which status details count as rejections. A detail outside its
        // list tracks rejected = false and skips the ESC engine.
        val checkoutMode = CheckoutId.fromId(checkoutId)
        val rejected = RejectionStatusDetails.rejectedDetailsFor(checkoutMode)
            .contains(transactionInfo.statusDetail)

        if (rejected) {
            escEngine.sendRejection(
                esc = paymentMethodId,
                reason = Reason.REJECTED_PAYMENT,
                detail = transactionInfo.statusDetail,
                module = Operation.PAYMENT
            )
        }

        // Send events to tracker, this result uses the given transaction info.
        tracker.trackPaymentResult(
            userId = paymentMethodId,
            status = transactionInfo.status,
            detail = transactionInfo.statusDetail,
            rejected = rejected,
            transactionInfo = Transaction(
                id = transactionInfo.transactionId,
                type = transactionInfo.transactionType
            ),
            bin = null
        )
    }

    // Once the post payment result is received we send the transaction details to the esc engine and the tracker.
    @Suppress("ComplexMethod")
    private fun handleSuccess(
        paymentMethodId: String,
        transactionInfo: TransactionInfo,
        postPaymentHandlerResult: PostPaymentResult,
    ) {
        // A null rejected flag is treated as not rejected, so nothing is sent to the ESC engine.
        val rejected = postPaymentHandlerResult.rejected ?: false
        // We send the rejection to esc engine to suggest delete this card.
        if (rejected) {
            escEngine.sendRejection(
                esc = paymentMethodId,
                reason = Reason.REJECTED_PAYMENT,
                detail = postPaymentHandlerResult.statusDetail ?: "",
                module = Operation.PAYMENT
            )
        }

        // The repository's detail wins. If both details are empty, for example a null result
        // detail with an empty transactionInfo detail, the tracker gets "rejected_with_no_details"
        // whether or not rejected is true.
        val statusDetail = postPaymentHandlerResult.statusDetail ?: transactionInfo.statusDetail
        val sanitizedStatusDetail = if (statusDetail.isEmpty()) {
            "rejected_with_no_details"
        } else statusDetail

        // Send events to tracker, combining the post payment result with the given transaction info.
        tracker.trackPaymentResult(
            userId = paymentMethodId,
            status = postPaymentHandlerResult.status ?: transactionInfo.status,
            detail = sanitizedStatusDetail,
            rejected = rejected,
            transactionInfo = Transaction(
                id = postPaymentHandlerResult.transactionId ?: transactionInfo.transactionId,
                type = postPaymentHandlerResult.transactionTypeName.let {
                    // A null or empty type name keeps the caller's type.
                    if (it.isNullOrEmpty()) {
                        transactionInfo.transactionType
                    } else {
                        // The name must match a constant after uppercasing, so "abc" becomes ABC.
                        // An unmatched name throws IllegalArgumentException, which process returns
                        // as a failed Result before anything is tracked.
                        TransactionType.valueOf(it.uppercase())
                    }
                }
            ),
            bin = postPaymentHandlerResult.extra,
        )
    }
}
