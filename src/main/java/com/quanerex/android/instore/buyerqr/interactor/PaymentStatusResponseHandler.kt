package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.PaymentStatusResponse
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationProvider
import com.quanerex.android.smarttokenization.core.model.Transaction
import com.quanerex.android.smarttokenization.core.model.TransactionType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Handles a successful [PaymentStatusResponse].
 *
 * Cleans up invalid ESCs, decides whether polling should continue and, if not,
 * forwards the final result to [flow].
 */
internal suspend fun RestRetrievePaymentStatusNewInteractor.handlePaymentStatusResponse(
    response: PaymentStatusResponse,
    deviceId: String,
    retryAttempt: Ref.BooleanRef,
    flow: FlowCollector<PaymentStatusResponse>,
) {
    // Clean up cards whose ESC has been invalidated.
    invalidEscService.deleteInvalidEscs(response.invalidEscCardList, deviceId, "payment")

    // The flag in retryAttempt stays true unless polling stops here, so paymentStatusFlow keeps
    // requesting.
    val shouldPollAgain = shouldContinuePolling(response)

    if (shouldPollAgain) {
        // After this wait the loop issues another request with the same arguments.
        delay(toPollingDelay(response.retryTime))
    } else {
        // Clearing the flag is the only way the polling loop in paymentStatusFlow ends normally.
        retryAttempt.element = false

        // Update the transaction status in the SmartTokenization engine
        response.paymentInformation?.takeIf { it.cardId != "0" }?.let { paymentInfo ->
            (smartTokenizationEngine as SmartTokenizationProvider)
                .smartTokenization.transactionUpdater.updateTransaction(
                    paymentInfo.cardId.orEmpty(),
                    paymentInfo.status,
                    paymentInfo.statusDetail,
                    Transaction(
                        (response.congratsPx?.trackData?.paymentId ?: 0L).toString(),
                        TransactionType.PAYMENT
                    )
                )
        }

        // Emitted only once polling stops, so collectors get the final status and not the
        // intermediate polls.
        flow.emit(response)
    }
}
