/*
 * Offers two constructors taking a payload string and an id; the one-argument form passes 0x01.
 */
package com.mercadopago.point.sdk.pax.protocol.vo;

public class ProtocolFrame {

    public ProtocolFrame(String payload) {
        this(payload, 0x01);
    }

    public ProtocolFrame(String payload, int id) {
    }

}
