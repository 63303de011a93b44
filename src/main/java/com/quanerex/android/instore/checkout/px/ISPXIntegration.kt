package com.quanerex.android.instore.checkout.px

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

class ISPXIntegration {

    // Suspends until the payment flow reports that it has started
    suspend fun launchLazyPaymentFlowSuspending(paymentStarted: CompletableDeferred<Unit>) {
        coroutineScope {
            // Returns once paymentStarted completes. It rethrows if that deferred fails and stops
            // waiting if the caller is cancelled.
            paymentStarted.await()
        }
    }
}
