/*
 * Holds one final reference to any payload object given at construction.
 */
package com.mercadopago.point.sdk.pax.protocol.vo;

public class ProtocolPayload {
    public final Object payload;

    public ProtocolPayload(Object payload) {
        this.payload = payload;
    }
}
