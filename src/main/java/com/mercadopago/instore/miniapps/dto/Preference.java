/*
 * Serializable, Gson-mapped payment preference with a collector id, items and payment methods,
 * readable only through getters.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Preference implements Serializable {

    /**
     * A Long, so it is null when collector_id is missing.
     */
    @SerializedName("collector_id")
    private Long collectorId;

    @SerializedName("items")
    private List<Item> items;

    @SerializedName("payment_methods")
    private PaymentMethods paymentMethods;

    public Long getCollectorId() {
        return collectorId;
    }

    public List<Item> getItems() {
        return items;
    }

    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }
}
