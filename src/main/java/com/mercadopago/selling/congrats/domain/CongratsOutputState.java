/*
 * Outcomes a congrats screen can end with, each carrying a lowercase snake_case string id that
 * getStateId returns.
 */
package com.mercadopago.selling.congrats.domain;

public enum CongratsOutputState {
    CLOSE("close"),
    NEW_PAYMENT("new_payment"),
    GO_ACTIVITY("go_activity"),
    SEND_EMAIL("send_email"),
    SEND_SMS("send_sms"),
    HOME("home");

    private final String stateId;

    CongratsOutputState(String stateId) {
        this.stateId = stateId;
    }

    public final String getStateId() {
        return stateId;
    }
}
