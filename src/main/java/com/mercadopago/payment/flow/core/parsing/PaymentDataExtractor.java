package com.mercadopago.payment.flow.core.parsing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mercadopago.payment.flow.core.vo.PaymentData;

/**
 * Reads a {@link PaymentData} from the keys that {@link PaymentData#toBundle()} writes, in a
 * Bundle (screen extras, push payloads) or in the query of a deep link. Push payloads and query
 * parameters carry every value as text, so each value is taken as a number or a boolean whether
 * it comes typed or as a string.
 */
public final class PaymentDataExtractor {

    private static final String[] KEYS = {
        "amount", "description", "card_type", "installments", "fail_url", "success_url", "source",
        "disable_back_button", "enable_land_for_payment", "payment_attempt", "sponsor_id",
        "payer_email", "identification", "collector_id", "is_kiosk", "external_reference",
        "notification_url"
    };

    private PaymentDataExtractor() {
    }

    /**
     * The payment data in the extras, or null when there are no extras or none of the payment
     * keys is present.
     */
    public static PaymentData extract(final Bundle bundle) {
        if (bundle == null || !hasAnyKey(bundle)) {
            return null;
        }
        final PaymentData paymentData = new PaymentData();
        paymentData.setAmount(toDouble(bundle.get("amount")));
        paymentData.setDescription(toText(bundle.get("description")));
        paymentData.setType(toText(bundle.get("card_type")));
        paymentData.setInstallments(toLong(bundle.get("installments")));
        paymentData.setUrlFail(toText(bundle.get("fail_url")));
        paymentData.setUrlSuccess(toText(bundle.get("success_url")));
        final Long source = toLong(bundle.get("source"));
        paymentData.setSource(source == null ? null : source.intValue());
        paymentData.setDisableBackButton(toBoolean(bundle.get("disable_back_button")));
        paymentData.setEnableLandForPayment(toBoolean(bundle.get("enable_land_for_payment")));
        paymentData.setPaymentAttempt(toLong(bundle.get("payment_attempt")));
        paymentData.setSponsorId(toLong(bundle.get("sponsor_id")));
        paymentData.setPayerEmail(toText(bundle.get("payer_email")));
        paymentData.setIdentification(toLong(bundle.get("identification")));
        paymentData.setCollectorId(toLong(bundle.get("collector_id")));
        paymentData.setKioskModeEnabled(Boolean.TRUE.equals(toBoolean(bundle.get("is_kiosk"))));
        paymentData.setExternalReference(toText(bundle.get("external_reference")));
        paymentData.setNotificationUrl(toText(bundle.get("notification_url")));
        return paymentData;
    }

    /**
     * The payment data of a screen's intent: the query of its deep link when it has one with
     * payment keys, else its extras.
     */
    public static PaymentData extract(final Intent intent) {
        if (intent == null) {
            return null;
        }
        final Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            final Bundle query = new Bundle();
            for (final String key : KEYS) {
                final String value = data.getQueryParameter(key);
                if (value != null) {
                    query.putString(key, value);
                }
            }
            final PaymentData fromQuery = extract(query);
            if (fromQuery != null) {
                return fromQuery;
            }
        }
        return extract(intent.getExtras());
    }

    /** Same as {@link #extract(Bundle)}. */
    public static PaymentData fromBundle(final Bundle bundle) {
        return extract(bundle);
    }

    /** Same as {@link #extract(Bundle)}. */
    public static PaymentData extractPaymentData(final Bundle bundle) {
        return extract(bundle);
    }

    private static boolean hasAnyKey(final Bundle bundle) {
        for (final String key : KEYS) {
            if (bundle.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    private static String toText(final Object value) {
        return value == null ? null : value.toString();
    }

    private static Double toDouble(final Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static Long toLong(final Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static Boolean toBoolean(final Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.valueOf(((String) value).trim());
        }
        return null;
    }
}
