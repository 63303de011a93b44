/*
 * Lets a host activity start a checkout payment through the PXComponent interface, using the data
 * in a CheckoutData. launchLazyPaymentFlow builds a checkout builder with a scan_qr payment
 * processor and wraps it in a LazyInit stored in lazyBuilder. It then registers a processor
 * listener and a tracking listener, and only then fetches. When the fetch ends, successfully or
 * not, the checkout starts on the same activity. onDetach cancels the pending LazyInit, and
 * parcelling carries no state.
 */
package com.mercadopago.instore.miniapps.behaviours;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;

import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.android.px.core.LazyInit;
import com.mercadopago.android.px.core.MercadoPagoCheckout;
import com.mercadopago.android.px.tracking.PxTracker;
import com.mercadopago.android.px.tracking.PxTrackingListener;
import com.mercadopago.instore.miniapps.dto.CheckoutData;
import com.mercadopago.instore.miniapps.dto.Preference;
import com.mercadopago.instore.miniapps.payment_processor.PaymentProcessorFactory;
import com.mercadopago.instore.miniapps.payment_processor.PaymentProcessorRegistry;
import com.mercadopago.instore.miniapps.payment_processor.listeners.PaymentProcessorListener;
import com.mercadopago.instore.miniapps.px.PXConfigurationUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class PXBehaviour extends Behaviour implements PXComponent {

    /**
     * Raw Creator, so the overridden methods return Object and Object[]. The two typed helpers
     * below produce the actual PXBehaviour and PXBehaviour[] values.
     */
    public static final Parcelable.Creator<PXBehaviour> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel in) {
            return createPXBehaviour(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createPXBehaviourArray(size);
        }

        public PXBehaviour createPXBehaviour(Parcel in) {
            return new PXBehaviour(in);
        }

        public PXBehaviour[] createPXBehaviourArray(int size) {
            return new PXBehaviour[size];
        }
    };

    /**
     * Kept so onDetach can cancel it. The anonymous LazyInit also captures the activity given to
     * createLazyBuilder, so clearing this field drops that activity reference too.
     */
    private LazyInit lazyBuilder;

    public PXBehaviour() {
        super();
    }

    /**
     * Reads nothing from the parcel, matching writeToParcel, so a recreated instance has no
     * pending lazyBuilder.
     */
    public PXBehaviour(Parcel in) {
        super();
    }

    /**
     * Returns this when the requested class is PXBehaviour or one of its supertypes, and otherwise
     * asks Behaviour. For example, getComponent(PXComponent.class) yields this behaviour.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <C> C getComponent(final Class<C> componentClass) {
        return componentClass.isAssignableFrom(this.getClass())
            ? (C) this
            : super.getComponent(componentClass);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null when no flow was launched or it was already cancelled, so repeated detaches do
        // nothing extra.
        if (lazyBuilder != null) {
            lazyBuilder.cancel();
            lazyBuilder = null;
        }
    }

    @Override
    public void launchLazyPaymentFlow(@Nonnull final CheckoutData checkoutData,
        final Preference preference,
        final String origin) {
        AppCompatActivity activity = getActivity();
        // With no attached activity, nothing is built, tracked or fetched.
        if (activity != null) {
            MercadoPagoCheckout.Builder paymentFlow = buildPxFlow(checkoutData, preference);
            // Replaces any earlier lazyBuilder without cancelling it, so only the latest one is
            // cancelled on detach.
            lazyBuilder = createLazyBuilder(paymentFlow, activity);
            attachProcessorListener(new WeakReference<Activity>(activity));
            // The tracking listener is set before fetch, so views and events the checkout reports
            // carry the collector id and the origin path.
            sendTrackingEvent(buildCollectorParams(checkoutData), origin);
            // Starts the fetch. Either the success or the fail callback later starts the checkout
            // on this activity.
            lazyBuilder.fetch(activity);
        }
    }

    /**
     * checkoutData.merchantOrder and its collector must be non-null, or this throws a
     * NullPointerException.
     */
    private Map<String, Object> buildCollectorParams(final CheckoutData checkoutData) {
        Map<String, Object> collectorId = new HashMap<>();
        collectorId.put("collector_id", checkoutData.merchantOrder.collector.getId());
        return collectorId;
    }

    private LazyInit createLazyBuilder(final MercadoPagoCheckout.Builder pxFlow,
        final Activity activity) {
        // Both outcomes start the checkout with the same request code
        return new LazyInit(pxFlow) {
            @Override
            public void success(final MercadoPagoCheckout flow) {
                flow.startPayment((activity), 8293);
            }

            @Override
            public void fail(final MercadoPagoCheckout flow) {
                flow.startPayment((activity), 8293);
            }
        };
    }

    /**
     * Pairs the flow configuration with a payment processor that the factory picks for the scan_qr
     * flow name.
     */
    private MercadoPagoCheckout.Builder buildPxFlow(@Nonnull final CheckoutData checkoutData,
        final Preference preference) {
        return PXConfigurationUtils.configurePXFlow(checkoutData, preference,
            PaymentProcessorFactory.getPaymentProcessor(checkoutData, "scan_qr"));
    }

    /**
     * The shared registry singleton receives an anonymous listener that overrides no methods.
     */
    private void attachProcessorListener(final WeakReference<Activity> activity) {
        PaymentProcessorRegistry.getInstance()
            .setListener(new PaymentProcessorListener() { });
    }

    /**
     * Forwards each view and event from PxTracker to the app Tracker with its own path and data.
     * The collector map and the origin path go to PxTracker as well; for example, origin "scan"
     * gives "/miniapps/scan" and a null origin gives "/miniapps/null".
     */
    private void sendTrackingEvent(Map<String, Object> collectorId, String origin) {
        PxTracker.setListener(new PxTrackingListener() {
            @Override
            public void onView(final String path, final Map<String, ?> data) {
                Tracker.trackView()
                    .setPath(path)
                    .withData(data)
                    .send();
            }

            @Override
            public void onEvent(final String path, final Map<String, ?> data) {
                Tracker.trackEvent()
                    .setPath(path)
                    .withData(data)
                    .send();
            }
        }, collectorId, String.format("/miniapps/%s", origin));
    }

    /**
     * No file descriptors are written, so the result is 0.
     */
    @Override
    public int describeContents() {   return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) { }
}
