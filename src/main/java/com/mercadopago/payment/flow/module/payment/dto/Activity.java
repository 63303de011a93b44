/*
 * Serializable holder pairing a Raw part and a Formatted part. Both getters substitute a new empty
 * object when the field is null, so callers can chain into them without null checks.
 */
package com.mercadopago.payment.flow.module.payment.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class Activity implements Serializable {

    private Raw raw;
    private Formatted formatted;

    public Raw getRaw() {
        return returnEmptyIfNull(raw);
    }

    public void setRaw(Raw raw) {
        this.raw = raw;
    }

    public Formatted getFormatted() {
        return returnEmptyIfNull(formatted);
    }

    public void setFormatted(Formatted formatted) {
        this.formatted = formatted;
    }

    /**
     * Each null read builds a new instance that is not stored in the field.
     */
    private Raw returnEmptyIfNull(final Raw value) {
        return value == null ? new Raw() : value;
    }

    private Formatted returnEmptyIfNull(final Formatted value) {
        return value == null ? new Formatted() : value;
    }
}
