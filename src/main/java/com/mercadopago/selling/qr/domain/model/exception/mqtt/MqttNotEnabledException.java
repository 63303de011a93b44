/*
 * An unchecked exception with a fixed message; as a NoSuchElementException it is also caught by
 * handlers for that type.
 */
package com.mercadopago.selling.qr.domain.model.exception.mqtt;

import java.util.NoSuchElementException;

public final class MqttNotEnabledException extends NoSuchElementException {

    public MqttNotEnabledException() {
        super("MQTT is not enabled");
    }
}
