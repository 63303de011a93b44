/*
 * Gson wrapper around the withdraw screen response, holding a session id, a type string and the
 * WithdrawActivityDetails content.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

public class AmountWithdrawContent {

    @SerializedName("session_id")
    private String sessionId;

    private String type;

    private WithdrawActivityDetails content;

    public WithdrawActivityDetails getContent() {
        return content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }
}
