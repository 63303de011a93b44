/*
 * Wraps a Result under content, together with a type string and a session id from the key
 * session_id.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {

    private String type;
    @SerializedName("session_id")
    private String sessionId;
    private Result content;

    public final Result getContent() {
        return content;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getType() {
        return type;
    }
}
