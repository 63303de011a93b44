/*
 * Carries an operation's amount figures, mapped by Gson from snake_case JSON keys into doubles. A
 * key missing from the JSON leaves its field at 0.0 rather than null, so an absent amount and a
 * zero amount look the same.
 */
package com.mercadopago.android.multiplayer.commons.model;

import com.google.gson.annotations.SerializedName;

public class Amounts {

    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("paid_amount")
    private double paidAmount;
    @SerializedName("partial_amount")
    private double partialAmount;
    @SerializedName("collector_amount")
    private double collectorAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getPartialAmount() {
        return partialAmount;
    }

    public double getCollectorAmount() {
        return collectorAmount;
    }
}
