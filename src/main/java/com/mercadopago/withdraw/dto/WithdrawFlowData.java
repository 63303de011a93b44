/*
 * Immutable carrier of the session id, amount and advance flag for a withdraw flow. It is
 * Serializable so it can be passed between components through Java serialization, and the two
 * constants are fixed key strings.
 */
package com.mercadopago.withdraw.dto;

import java.io.Serializable;

public class WithdrawFlowData implements Serializable {

    public static final String WITHDRAW_DATA = "withdraw_data";
    public static final String WITHDRAW_ADD_ACCOUNT = "withdraw_add_account";

    private final String sessionId;
    /**
     * Kept as a String, so no numeric parsing or rounding happens here.
     */
    private final String amount;
    private final boolean advance;

    public WithdrawFlowData(String sessionId, String amount, boolean advance) {
        this.sessionId = sessionId;
        this.amount = amount;
        this.advance = advance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isAdvance() {
        return advance;
    }

}
