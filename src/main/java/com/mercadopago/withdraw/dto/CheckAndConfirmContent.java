/*
 * Wrapper for the check-and-confirm screen, holding a session id, a type and the
 * WithdrawConfirmActivityDetails content, with a no-argument constructor.
 */
package com.mercadopago.withdraw.dto;

public class CheckAndConfirmContent {

    private String sessionId;
    private String type;
    private WithdrawConfirmActivityDetails content;

    public CheckAndConfirmContent() {
    }

    public WithdrawConfirmActivityDetails getContent() {
        return content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }
}
