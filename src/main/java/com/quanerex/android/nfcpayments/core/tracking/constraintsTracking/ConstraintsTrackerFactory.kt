/*
 * Builds a ConstraintsTrackerImpl from an Android Context by constructing its four collaborators
 * and passing them by name, with only the card status repository created without the context.
 */
package com.quanerex.android.nfcpayments.core.tracking.constraintsTracking

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusRepositoryFactory
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsValidators
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentStatusPreferences
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.ValidatorFactory

object ConstraintsTrackerFactory {

    /**
     * Lets Java callers write ConstraintsTrackerFactory.create(context) directly instead of going
     * through INSTANCE.
     */
    @JvmStatic
    fun create(context: Context): ConstraintsTrackerImpl {
        // The factory keeps no fields, so every call builds fresh collaborators and a separate
        // tracker.
        val paymentConstraintsValidators = PaymentConstraintsValidators(context)
        val paymentStatusPreferences = PaymentStatusPreferences(context)
        // Whatever ValidatorFactory.createValidator returns is handed to the tracker as its
        // statusPublisher.
        val statusPublisher = ValidatorFactory.createValidator(context)
        val cardTokenStatusRepository = CardStatusRepositoryFactory.create()

        return ConstraintsTrackerImpl(
            paymentConstraintsValidators = paymentConstraintsValidators,
            paymentStatusPreferences = paymentStatusPreferences,
            statusPublisher = statusPublisher,
            cardTokenStatusRepository = cardTokenStatusRepository
        )
    }
}
