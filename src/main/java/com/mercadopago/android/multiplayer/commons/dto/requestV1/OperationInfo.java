/*
 * Gson-parsed operation state; status, collector and payment list have getters, while payer_id,
 * status_detail and available_actions are mapped but have no accessor here. Absent keys leave the
 * matching field null.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperationInfo {

    private String status;
    private Collector collector;
    @SerializedName("payer_id")
    private Long payerId;

    @SerializedName("payment_info")
    private List<PaymentInfo> paymentInfo;

    @SerializedName("status_detail")
    private String statusDetail;

    @SerializedName("available_actions")
    private List<String> availableActions;

    public String getStatus() {
        return status;
    }

    public List<PaymentInfo> getPaymentInfo() {
        return paymentInfo;
    }

    public Collector getCollector() {
        return collector;
    }
}
