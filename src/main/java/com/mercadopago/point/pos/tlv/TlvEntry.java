/*
 * Pairs a numeric TLV tag with the raw bytes of its value.
 */
package com.mercadopago.point.pos.tlv;

public class TlvEntry {
    public final int tag;
    public final byte[] value;

    public TlvEntry(int tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

}
