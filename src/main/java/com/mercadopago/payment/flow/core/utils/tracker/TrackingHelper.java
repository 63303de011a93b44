/*
 * Builds a map of payment analytics properties from a payment flow state plus three static values:
 * where the payment started, and the last status and detail set through setPaymentResult. That
 * static state is shared by every caller in the process and persists until resetState restores the
 * calculator source and clears the result. Callers therefore set it before getTrackingData and
 * reset it between payments. Apart from source and currency, each value goes through putIfPresent,
 * which drops null or empty values and stores the rest as lower-cased strings.
 */
package com.mercadopago.payment.flow.core.utils.tracker;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TrackingHelper {

    public enum PaymentFrom {
        CALCULATOR,
        CATALOG
    }
    /**
     * Starts as CALCULATOR, and resetState sets it back to CALCULATOR.
     */
    private static PaymentFrom paymentFrom = PaymentFrom.CALCULATOR;
    private static String paymentStatus;
    private static String paymentDetail;

    public static void setPaymentResult(String paymentStatus, String paymentDetail) {
        TrackingHelper.paymentStatus = paymentStatus;
        TrackingHelper.paymentDetail = paymentDetail;
    }

    public static void resetState() {
        paymentFrom = PaymentFrom.CALCULATOR;
        paymentStatus = null;
        paymentDetail = null;
    }

    @Deprecated
    public static Map<String, Object> getTrackingData(PaymentFlowState paymentFlowState) {
        Map<String, Object> properties = new HashMap<>();
        // A null state yields an empty map, not null.
        if (paymentFlowState != null) {
            addTrackingProperties(paymentFlowState.getPaymentForm(), paymentFlowState.getPayment(), properties);
        }
        return properties;
    }

    private static void addTrackingProperties(
            PostPaymentForm paymentForm,
            Payment payment,
            Map<String, Object> properties
    ) {
        addSource(properties);
        addPaymentMethod(payment, properties);
        addAmount(paymentForm, payment, properties);
        addCurrency(properties);
        // Both come from the static result and are left out of the map while unset.
        putIfPresent(properties,"payment_status", paymentStatus);
        putIfPresent(properties,"payment_detail", paymentDetail);
        if (paymentForm != null) {
            putIfPresent(properties,"installments", paymentForm.getInstallments());
            putIfPresent(properties,"reason", paymentForm.getReason());
            putIfPresent(properties,"poi", paymentForm.getPoi());
            putIfPresent(properties,"poi_type", paymentForm.getPoiType());
            putIfPresent(properties,"payment_method_id", paymentForm.getPaymentMethodId());
        }
    }

    private static void addAmount(PostPaymentForm paymentForm, Payment payment, Map<String, Object> properties) {
        // Example: a form with amount 150 gives "150". A form with no amount, or no form at all,
        // falls back to the payment's getMonto value.
        Object amount = (paymentForm == null || paymentForm.getAmount() == null) ?
                payment.getMonto() :
                paymentForm.getAmount();
        putIfPresent(properties,"amount", amount);
    }

    private static void addPaymentMethod(Payment payment, Map<String, Object> properties) {
        putIfPresent(properties,"method", payment.getTag());
    }

    public static void setPaymentFrom(PaymentFrom paymentFrom) {
        TrackingHelper.paymentFrom = paymentFrom;
    }

    private static void addSource(Map<String, Object> properties) {
        // The enum name is lower-cased, so CATALOG is sent as "catalog".
        properties.put("from", paymentFrom.name().toLowerCase());
    }

    private static void addCurrency(Map<String, Object> properties) {
        // The currency id comes from the site of the current auth session, not from the payment
        // itself.
        properties.put("currency", CurrencyUtils.getCurrency(
                AuthSession.getInstance().getSiteId()).getId()
        );
    }

    private static void putIfPresent(Map<String, Object> properties, String key, Object value) {
        // Example: installments 3 is stored as the string "3", and a reason "Coffee" as "coffee";
        // an empty string is skipped.
        if (value != null && value.toString() != null && !value.toString().isEmpty()) {
            properties.put(key, value.toString().toLowerCase());
        }
    }
}
