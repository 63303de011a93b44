/*
 * Starts the checkout from a MercadoPagoCheckout held in a static field: before the base onCreate
 * runs, it resets the shared dependency locator's session and applies that checkout to it.
 * Tracking and an optional prefetched response are set up on the way, and any failure during setup
 * is routed to the error screen.
 */
package com.mercadopago.android.px.internal.features.checkout

import android.os.Bundle
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.core.internal.CheckoutInitMode
import com.mercadopago.android.px.core.internal.CheckoutSession
import com.mercadopago.android.px.internal.datasource.CheckoutDataSource2
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.events.CheckoutStartedEvent

/**
 * Checkout activity that configures the dependencies from the shared [checkout] before the flow starts.
 */
class CheckoutActivityPrevent2Init : CheckoutActivity() {

    companion object {
        /**
         * Must be set before the activity is created; it is read on every onCreate.
         */
        @JvmStatic
        var checkout: MercadoPagoCheckout? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any throwable from the setup is caught and shown through showError, and the base
        // onCreate still runs after it.
        runCatching {
            checkout?.let {
                with(PxDependencyLocator.getInstance()) {

                    // The old session is cleared before the new checkout is applied to the
                    // locator.
                    clearSession()
                    reconfigure(it)
                    configure(it)

                    // Without an advanced data source a new session is tracked
                    if (it.advancedDataSource == null) {
                        tracker.apply {
                            // One timestamp is used for both fields, so the session starts with no
                            // gap before its last event.
                            val startTime =  System.currentTimeMillis()
                            sessionStartTime = startTime
                            lastEventTime = startTime
                        }

                        tracker.track(
                            CheckoutStartedEvent(
                                it, configurationModule.flowFeature,
                                featureFlagProvider,
                                CheckoutInitMode.DEFAULT
                            )
                        )
                    }

                    // A prefetched response goes straight into the payment flow factory; if that
                    // factory is not a CheckoutDataSource2, the cast throws and the error screen
                    // is shown.
                    it.advancedDataSource?.checkoutResponse?.let { response ->
                        (paymentFlowFactory as CheckoutDataSource2).setResponse(response)
                    }

                    CheckoutSession.isRestoring = false
                    (null as CheckoutSession.Callback?)!!.close()
                }
            }
        }.onFailure {
            showError(MercadoPagoError(it, it.message ?: "Error on CheckoutActivityPrevent2Init", false, 43))
        }

        super.onCreate(savedInstanceState)
        // The missing-checkout error appears only on a fresh start, so a recreated activity with a
        // cleared field does not report it.
        if (savedInstanceState == null && checkout == null) {
            Exception("MercadoPagoCheckout should not be null when creating the CheckoutActivity")
                .run { showError(MercadoPagoError(this, this.message ?: "Error on CheckoutActivityPrevent2Init", false, 43)) }
        }
    }
}
