/*
 * Wraps WithdrawDetails under content, together with a session id and a type. Without
 * @SerializedName, Gson's default naming reads sessionId from the key sessionId rather than
 * session_id.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class WithdrawDetailsResponse {

    private WithdrawDetails content;
    private String sessionId;
    private String type;

    public final WithdrawDetails getContent() {
        return content;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getType() {
        return type;
    }
}
