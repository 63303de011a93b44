/*
 * Handles a flox "px_event" by starting a PX checkout built from the event's public key and
 * preference id, always tagged with its flow id and optionally with its product id. A result
 * listener built from the same flox, event data and callback is then registered. If the event data
 * or host activity is missing, no checkout starts and the callback, when present, is completed at
 * once.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.px;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.acquisition.commons.core.service.ServiceArgs;
import com.quanerex.android.credits.ui_components.flox.utils.PerformerEventType;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.FloxPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;
import com.mercadopago.android.px.configuration.AdvancedConfiguration;
import com.mercadopago.android.px.configuration.TrackingConfiguration;
import com.mercadopago.android.px.core.PxCheckout;

@PerformerEventType(eventType = "px_event")
public final class PxEventPerformer implements FloxPerformer {

    /** {@inheritDoc} */
    @Override
    public final void perform(final Flox flox, final FloxEvent floxEvent, final PerformerCallback performerCallback) {

        // check the arguments and read the event data
        final PxEventData pxEventData = (PxEventData) ServiceArgs.checkAndGetData(flox, "flox", floxEvent, "event");
        final AppCompatActivity activity = flox.getSafeActivity();

        // Both the event data and a host activity are required, because the checkout is started
        // from that activity.
        if (pxEventData != null && activity != null) {

            PxCheckout pxCheckout = new PxCheckout(pxEventData.getPublicKey(), pxEventData.getPreferenceId());
            final TrackingConfiguration trackingConfiguration = new TrackingConfiguration.Builder()
                    .flowId(pxEventData.getFlowId())
                    .build();
            pxCheckout.setTrackingConfiguration(trackingConfiguration);

            final String productId = pxEventData.getProductId();

            // Without a product id, no advanced configuration is set and the checkout keeps its
            // defaults.
            if (productId != null) {
                final AdvancedConfiguration advancedConfiguration = new AdvancedConfiguration.Builder()
                        .setProductId(productId)
                        .build();
                pxCheckout.setAdvancedConfiguration(advancedConfiguration);
            }

            // the result listener is registered under the same request code the checkout is started with
            pxCheckout.build().start(2909, activity);
            flox.addActivityResultListener(2909, new PxResultListener(flox, pxEventData, performerCallback));

        } else if (performerCallback != null) {
            // Completing here lets the caller continue even though no checkout was shown; a null
            // callback means nothing is signalled.
            performerCallback.onComplete();
        }
    }
}
