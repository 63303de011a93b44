/*
 * Immutable id and value pair that can be Java-serialized; both fields are public and final.
 */
package com.mercadopago.withdraw.dto;

import java.io.Serializable;

public class ParticularValue implements Serializable {
    public final String id;
    public final String value;

    public ParticularValue(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
