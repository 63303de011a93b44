/*
 * Gson mapping of a transaction's amounts; only installment_amount keeps exact decimals as
 * BigDecimal, the others are double or int, and the class declares no accessors.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TransactionDetails {

    @SerializedName("net_received_amount")
    private double netReceivedAmount;

    @SerializedName("total_paid_amount")
    private double totalPaidAmount;

    @SerializedName("overpaid_amount")
    private int overpaidAmount;

    @SerializedName("installment_amount")
    private BigDecimal installmentAmount;
}
