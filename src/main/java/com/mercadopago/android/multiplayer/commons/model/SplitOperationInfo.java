/*
 * Gson target for the "operation_info" object of a SplitPaymentResponse. Only id and status have
 * getters. id is a boxed Long, so it is null rather than 0 when the key is absent.
 */
package com.mercadopago.android.multiplayer.commons.model;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.PaymentInfo;

import java.util.List;

public class SplitOperationInfo {

    @SerializedName("id")
    private Long id;
    @SerializedName("payer_id")
    private Long payerId;
    private String status;
    @SerializedName("status_detail")
    private String statusDetail;
    @SerializedName("payment_info")
    private List<PaymentInfo> paymentInfo;
    @SerializedName("available_actions")
    private List<String> availableActions;

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
