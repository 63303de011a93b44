/*
 * Gson-mapped response holding a session id from session_id, a Result content block and a type
 * string, each read through a getter and null when its key is missing.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

public class WithdrawResultContent {
    @SerializedName(value = "session_id")
    private String sessionId;
    private Result content;
    private String type;

    public String getSessionId() {
        return sessionId;
    }

    public Result getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
