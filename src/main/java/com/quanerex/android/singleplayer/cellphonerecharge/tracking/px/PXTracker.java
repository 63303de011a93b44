package com.quanerex.android.singleplayer.cellphonerecharge.tracking.px;

import android.content.Context;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.singleplayer.cellphonerecharge.common.CurrencyResolver;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutBody;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment.PaymentResponse;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.px.PaymentAndCheckoutResult;
import com.quanerex.android.singleplayer.core.tracking.TrackingDataSanitizer;
import com.mercadopago.android.px.core.g;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * This class wraps the Melidata track builder so as to track
 * all events through this flow.
 */
public final class PXTracker {

    private final Context appContext;

    public PXTracker(Context context) {
        // Keeps the application context so the tracker does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Sends a PX event to Melidata and forwards it to {@link PxEventSender}.
     *
     * @param path   The desired path to be tracked
     * @param events The desired data to be tracked
     */
    private void sendTrackEvent(String path, Map<String, ?> events) {
        // Sanitized once, before both sinks, so Melidata and PxEventSender receive the same map.
        events = TrackingDataSanitizer.sanitize(events);

        // Melidata is sent first, then the same path and data go to PxEventSender.
        Tracker.createTrackEvent().withApplicationContext("px").setPath(path).withData(events).send();
        new PxEventSender(appContext).track(path, events);
    }

    @SuppressWarnings("unchecked")
    private static void sendMelidataEvent(String path, Map<String, ?> events) {
        events = TrackingDataSanitizer.sanitize(events);

        Tracker.createMelidataEvent().withApplicationContext("px").setPath(path).withData(events).send();
    }

    /**
     * Tracks the start of the PX payment flow for the given company.
     *
     * @param company The company to be tracked at the beginning of the flow.
     */
    public void trackFlowStart(Company company) {
        Map<String, Object> events = new HashMap<>();

        events.put("telco", company.name);

        // Callback a reaches both Melidata and PxEventSender, while b sends only a Melidata event;
        // the map seeds the flow with the company name under "telco".
        com.mercadopago.android.px.tracking.b_2.a(new com.mercadopago.android.px.tracking.c_2() {
            @Override
            public void a(String path, Map<String, ?> data) {
                // Builds a tracker on the captured application context for each callback.
                new PXTracker(appContext).sendTrackEvent(path, data);
            }

            @Override
            public void b(String path, Map<String, ?> data) {
                sendMelidataEvent(path, data);
            }
        }, events, "cellphone_recharge");
    }

    /**
     * Tracks the successful result of a payment and checkout result.
     *
     * @param company        The desired service tracked.
     * @param paymentAndCheckoutResult The checkout result.
     */
    @SuppressWarnings("unchecked")
    public void trackPaymentSuccess(Company company, PaymentAndCheckoutResult paymentAndCheckoutResult) {
        PaymentResponse paymentResponse = paymentAndCheckoutResult.getPaymentResponse();
        g.b_2 checkoutData = paymentAndCheckoutResult.getCheckoutData();
        String status = paymentResponse.getStatus();
        // Only an approved status is tracked; any other status, including null, sends nothing.
        if ("APPROVED".equalsIgnoreCase(status)) {
            // The amount is taken from element 0 only, so it must exist.
            BigDecimal amount = checkoutData.b.get(0).getRawAmount();
            Map<String, Object> events = new HashMap<>();

            events.put("user_id", AuthSession.getUserId());
            events.put("payment_method_id", paymentResponse.getpaymentMethodId());
            events.put("payment_method_type", paymentResponse.getPaymentTypeId());
            events.put("site_id", AuthSession.getSiteId());
            events.put("company", company.name);
            // Currency is derived from the session site id, not from the payment.
            events.put("currency", CurrencyResolver.getCurrencyId(AuthSession.getSiteId()));

            PurchaseTracker.trackPurchase(appContext, "cellphone_recharge_success", amount, events);
            events.put("value", amount);
        }
    }

    /**
     * Tracks a failure through a {@link CheckoutBody} result and potentially a {@link Throwable}.
     * If the throwable is not null, its message is tracked too.
     *
     * @param t            The throwable received by the subscriber's onError.
     * @param checkoutBody The checkout body we tried to pay.
     */
    public static void trackPaymentFailure(Throwable t, CheckoutBody checkoutBody) {
        // checkoutBody and its cellphone, company and product must be non-null; their fields are
        // read without checks.
        Cellphone cellphone = checkoutBody.getCellphone();
        Company company = checkoutBody.getCompany();
        Product product = checkoutBody.getProduct();

        Map<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("site_id", AuthSession.getSiteId());
        extraInfo.put("user_id", AuthSession.getUserId());
        extraInfo.put("flow", "cellphone_recharge");
        // company_id is always put, even when null; the fields below are added only when non-null.
        extraInfo.put("company_id", checkoutBody.getCompany().id);

        if (company.name != null) {
            extraInfo.put("company_name", checkoutBody.getCompany().name);
        }
        if (cellphone.areaCode != null) {
            extraInfo.put("area_code", checkoutBody.getCellphone().areaCode);
        }
        if (cellphone.number != null) {
            extraInfo.put("number", checkoutBody.getCellphone().number);
        }
        if (product.amount != null) {
            extraInfo.put("value", checkoutBody.getProduct().amount);
        }

        Map<String, Object> data = new HashMap<>();
        data.put("path", "/cellphone_recharge/payment");
        data.put("style", FrictionStyle.SCREEN.getText());
        data.put("id", "cr_failure_try_to_pay");
        data.put("extra_info", extraInfo);
        data.put("attributable_to", "mercadopago");

        // t may be null; message is added only when both t and its message exist.
        if (t != null && t.getMessage() != null) {
            data.put("message", t.getMessage());
        }

        // Failures go only to Melidata under "/friction", never to PxEventSender.
        sendMelidataEvent("/friction", data);
    }

    /**
     * The text values are the style strings sent in friction events; only SCREEN is used here.
     */
    private enum FrictionStyle {
        SCREEN("screen"), MODAL("modal"), SNACKBAR("snackbar"), SNACKBAR_ALERT("snackbar-alert");

        private String text;

        FrictionStyle(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
