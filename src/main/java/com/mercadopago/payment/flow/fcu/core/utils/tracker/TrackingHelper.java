/*
 * Holds process-wide static tracking state that any caller can change, plus a helper that adds
 * only non-empty values, lowercased.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker;

import java.util.HashMap;

public class TrackingHelper {

    public static String currentScreen;
    public static String currentSource;
    public static PaymentFrom paymentFrom = PaymentFrom.CALCULATOR;

    public static void putIfNotEmpty(String key, String value, HashMap<String, String> flows) {
        // Example: "Card" is stored as "card", while a null or empty value leaves the map
        // unchanged.
        if (value != null && value.toString() != null && !value.toString().isEmpty()) {
            flows.put(key, value.toString().toLowerCase());
        }
    }

    public enum PaymentFrom {
        CALCULATOR, CATALOG
    }
}
