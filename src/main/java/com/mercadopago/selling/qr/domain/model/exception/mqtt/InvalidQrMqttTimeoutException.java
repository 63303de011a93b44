/*
 * An unchecked argument error whose message embeds the rejected value, so a timeout of 0 gives a
 * message starting "0 is not a valid timeout".
 */
package com.mercadopago.selling.qr.domain.model.exception.mqtt;

public final class InvalidQrMqttTimeoutException extends IllegalArgumentException {

    public InvalidQrMqttTimeoutException(final long timeout) {
        super(timeout + " is not a valid timeout. Timeout must be greater than 0");
    }
}
