/*
 * Top-level Gson reply for a split payment. It pairs the "operation_info" object, as a
 * SplitOperationInfo, with a Formatted block; both are read-only.
 */
package com.mercadopago.android.multiplayer.commons.model;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Formatted;

public class SplitPaymentResponse {

    @SerializedName("operation_info")
    private SplitOperationInfo operationInfo;
    private Formatted formatted;

    public SplitOperationInfo getOperationInfo() {
        return operationInfo;
    }

    public Formatted getFormatted() {
        return formatted;
    }
}
