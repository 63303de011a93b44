/*
 * Launches the payment checkout SDK from a Flox event and routes its activity result back into
 * Flox. The payload supplies the public key, preference id, tracking flow id and an optional
 * product id, which are all folded into one checkout builder. After the checkout starts with
 * request code PX_CHECKOUT_RESULT, a PxActivityResultListener holding the payload and callback is
 * registered on flox for that same code.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.performers.px

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.core.MercadoPagoCheckout

/**
 * flox px sdk integration
 */
@FloxPerformerEvent(eventType = "px_event")
class PxEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?,
    ) {
        // A missing payload or a missing activity both end in an immediate onComplete, and no
        // checkout is started.
        val eventData = ToStringAppender.getEventData(flox, "flox", event, "event") as PxEventData?
        flox.safeActivity?.let { activity ->
            eventData?.let { data ->
                MercadoPagoCheckout.CheckoutBuilder(
                    data.publicKey,
                    data.preferenceId
                ).setTrackingConfiguration(
                    TrackingConfiguration.Builder()
                        .flowId(data.flowId)
                        .build()
                ).apply {
                    // An advanced configuration is set only when a product id is present;
                    // otherwise none is added to the builder.
                    data.productId?.let { productId ->
                        setAdvancedConfiguration(
                            AdvancedConfiguration.Builder()
                                .setProductId(productId)
                                .build()
                        )
                    }
                }
                    .build()
                    .apply {
                        start(PX_CHECKOUT_RESULT, activity)
                    }
                // The callback goes to the listener here and is not completed in this branch, so
                // completion is left to the result path.
                flox.addActivityResultListener(
                    PX_CHECKOUT_RESULT,
                    PxActivityResultListener(flox, data, callback)
                )
            } ?: callback?.onComplete()
        } ?: callback?.onComplete()
    }
}

// Request code of the checkout activity result
private const val PX_CHECKOUT_RESULT = 2909
