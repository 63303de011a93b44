/*
 * Bundles a session id, an amount as text and an advance flag. All three fields are final and set
 * once in the constructor, so an instance cannot change after it is built.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can pass through Java serialization as a whole.
 */
public class WithdrawFlowData implements Serializable {

    public static final String WITHDRAW_ADD_ACCOUNT = "withdraw_add_account";
    public static final String WITHDRAW_DATA = "withdraw_data";
    private final String sessionId;
    private final String amount;
    private final boolean advance;

    public WithdrawFlowData(final String sessionId, final String amount, final boolean advance) {
        this.sessionId = sessionId;
        this.amount = amount;
        this.advance = advance;
    }

    public String getAmount() {
        return amount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isAdvance() {
        return advance;
    }
}
