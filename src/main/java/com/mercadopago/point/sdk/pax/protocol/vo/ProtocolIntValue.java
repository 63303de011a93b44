/*
 * Holds one final int, set from the constructor's value argument.
 */
package com.mercadopago.point.sdk.pax.protocol.vo;

public class ProtocolIntValue {
    public final int value;

    public ProtocolIntValue(String key, int value) {
        this.value = value;
    }
}
