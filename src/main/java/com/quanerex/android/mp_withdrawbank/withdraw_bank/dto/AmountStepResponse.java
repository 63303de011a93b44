/*
 * Wraps an amount step for Gson: a type string, the session id from the key session_id, and the
 * AmountStep under content.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class AmountStepResponse {

    private String type;
    @SerializedName("session_id")
    private String sessionId;
    private AmountStep content;

    public final String getType() {
        return type;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final AmountStep getContent() {
        return content;
    }
}
