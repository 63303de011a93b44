/*
 * An immutable, Serializable holder of the type, subtype and posId strings. createRequest copies
 * the whole object unchanged into each PaymentRequest.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import java.io.Serializable;

public class InternalMetadata implements Serializable {

    private final String type;
    private final String subtype;
    private final String posId;

    public InternalMetadata(String type, String subtype, String posId) {
        this.type = type;
        this.subtype = subtype;
        this.posId = posId;
    }

    @Override
    public String toString() {
        // Renders all three values in single quotes; a null value prints as null.
        return "InternalMetadata{" +
                "type='" + type + '\'' +
                ", subtype='" + subtype + '\'' +
                ", posId='" + posId + '\'' +
                '}';
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getPosId() {
        return posId;
    }

}
