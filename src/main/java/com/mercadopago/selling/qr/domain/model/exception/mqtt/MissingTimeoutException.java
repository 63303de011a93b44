/*
 * An unchecked IllegalArgumentException with a fixed message; it takes no arguments, so it carries
 * no offending value.
 */
package com.mercadopago.selling.qr.domain.model.exception.mqtt;

public final class MissingTimeoutException extends IllegalArgumentException {

    public MissingTimeoutException() {
        super("Timeout value is required in MQTT flow");
    }
}
