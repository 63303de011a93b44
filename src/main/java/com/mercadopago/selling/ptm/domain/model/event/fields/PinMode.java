/*
 * PIN modes recorded in events: none, online, offline or invalid.
 */
package com.mercadopago.selling.ptm.domain.model.event.fields;

public enum PinMode {
    NONE, ONLINE, OFFLINE, INVALID
}
