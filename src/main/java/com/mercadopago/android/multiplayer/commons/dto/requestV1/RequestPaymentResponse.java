/*
 * Holds the Gson-mapped reply to a payment request: the JSON "operation_info" object becomes an
 * OperationInfo and "formatted" becomes a Formatted, and both are exposed read-only.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Formatted;

public class RequestPaymentResponse {

    @SerializedName("operation_info")
    private OperationInfo operationInfo;
    private Formatted formatted;

    public OperationInfo getOperationInfo() {
        return operationInfo;
    }

    public Formatted getFormatted() {
        return formatted;
    }
}
