/*
 * Gson-mapped checkout command holding a callback, a preference and a payment_configuration
 * object. It has getters only, so Gson fills the private fields.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

public class CommandCheckout {

    @SerializedName("callback")
    private Callback callback;

    @SerializedName("preference")
    private Preference preference;

    /**
     * The JSON key payment_configuration maps here; it is null when the key is absent.
     */
    @SerializedName("payment_configuration")
    private PaymentConfiguration paymentConfiguration;

    public Preference getPreference() {
        return preference;
    }

    public Callback getCallback() {
        return callback;
    }

    public PaymentConfiguration getPaymentConfiguration() {
        return paymentConfiguration;
    }
}
