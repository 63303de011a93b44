/*
 * Immutable, Serializable pair of an id and a value, both public final strings.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import java.io.Serializable;

public class ParticularValue implements Serializable {

    public final String id;
    public final String value;

    public ParticularValue(final String id, final String value) {
        this.id = id;
        this.value = value;
    }

}
