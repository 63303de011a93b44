/*
 * Holds an identification's type, number and subtype as public final strings. The constructor
 * copies them once from a mutable Builder.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class Identification implements Serializable {

    public final String number;
    public final String subtype;
    public final String type;

    public Identification(final Builder builder) {
        type = builder.type;
        number = builder.number;
        subtype = builder.subtype;
    }

    /**
     * The constructor reads these package-private fields directly, so changing the builder
     * afterwards does not change an Identification already built.
     */
    public static class Builder {
        String number;
        String subtype;
        String type;

        public final void setNumber(final String number) {
            this.number = number;
        }

        public final void setType(final String type) {
            this.type = type;
        }
    }

}
