/*
 * Handles px_event by reading the event's PxEventData (a non-null value of another type throws
 * ClassCastException). It builds a tracking configuration with a random session id and an advanced
 * configuration with express payment on and ESC off. Both go, with the public key and preference
 * id, to the object returned by e. Only when the session has an access token does it call a and
 * then d with the Flox activity. An event without data does nothing and never calls back.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.performers.px

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.ui_components.flox.utils.FloxEventType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.FloxPerformer
import com.quanerex.android.flox.engine.performers.PerformCallback
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.core.e

import java.util.UUID

@FloxEventType(eventType = "px_event")
class PxEventPerformer : FloxPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformCallback?) {
        (event.data as PxEventData?)?.let { data ->
            val accessToken = AuthenticationFacade.getSession()?.accessToken

            // A new UUID is made on every perform, so each event gets its own session id.
            val tracking = TrackingConfiguration.Builder()
                .sessionId(UUID.randomUUID().toString())
                .build()

            val advancedConfiguration = AdvancedConfiguration.Builder()
                .setExpressPaymentEnable(true)
                .setEscEnabled(false)
                .build()

            val checkoutBuilder = e(
                data.publicKey,
                data.preferenceId
            )

            checkoutBuilder.f(tracking)

            checkoutBuilder.d(advancedConfiguration)

            // The checkout is only started for a logged-in user
            if(accessToken != null) {
                val checkout = checkoutBuilder.a()

                checkout.d(2909, flox.activity)
            }

            // Reached even when there is no token, so the flow still completes without starting
            // the checkout.
            callback?.onComplete()
        }
    }
}
