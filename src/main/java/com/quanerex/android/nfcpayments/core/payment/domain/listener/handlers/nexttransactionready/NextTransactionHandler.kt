/*
 * Handles the next-transaction-ready signal. onNextTransactionReady always records a tracking view
 * first. Only when a user id and a default card both exist does it ask the replenishment factory
 * for a manager and start replenishment for that card.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.nexttransactionready

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentTrackerListener
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManagerFactory
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

/**
 * Tracks the next-transaction-ready event and starts replenishment for the locally stored card.
 */
internal class NextTransactionHandler(
    private val cardLocalRequestRepository: LocalCardRepository,
    private val context: Context,
    private val nfcPaymentTracking: PaymentTrackerListener
) {
    suspend fun onNextTransactionReady() {
        trackNextTransaction()
        // Only the presence of a user id matters and its value is discarded; without one the
        // method stops after tracking.
        AuthenticationFacade.getUserId() ?: return
        val card = cardLocalRequestRepository.getDefaultCard() ?: return
        // When the factory returns null, replenishment is skipped without any error.
        ReplenishmentManagerFactory.getReplenishmentManager(
            CardEnvironmentImpl(context),
            context.applicationContext
        )?.startReplenishment(card)
    }

    private fun trackNextTransaction() {
        NfcTracker.trackView("/cards/nfc/payment/core/next_transaction_ready", null)
    }
}
