/*
 * The two possible outcomes of payment actions, each mapped to a lowercase state id string, next
 * or error.
 */
package com.mercadopago.selling.payment.actions.presentation;

public enum PaymentActionsOutputState {
    NEXT("next"),
    ERROR("error"),
    ;

    private final String stateId;

    PaymentActionsOutputState(final String stateId) {
        this.stateId = stateId;
    }

    public final String getStateId() {
        return stateId;
    }
}
