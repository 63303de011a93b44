/*
 * Payment failure causes, each pairing a numeric code with a type string; for example CAPS_ERROR
 * gives getCode 5 and getType "caps".
 */
package com.mercadopago.payment.flow.fcu.utils.enums;

public enum PaymentErrorCause {

    DEFAULT(0, "default"),
    PAYMENT_REJECTED(1, "rejected"),
    POI_BLOCKED(2, "poi_blocked"),
    /**
     * The type string here differs from the constant's name.
     */
    CANCELLED_PAYMENT_ATTEMPT(3, "closed_payment_attempt"),
    TITULARITY_ERROR(4, "poi_type"),
    CAPS_ERROR(5, "caps"),
    INVALID_FINANCING_COST(6, "invalid financing cost");

    private final int code;
    private final String type;

    PaymentErrorCause(final int code, final String type) {
        this.code = code;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
