/*
 * Immutable, serializable identity record made of a type, a number and a subtype, built through
 * its nested Builder.
 */
package com.mercadopago.sdk.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class Identification implements Serializable {

    public final String type;
    public final String number;
    public final String subtype;

    /**
     * Package-private; Builder has setters for type and number only, so subtype is null on
     * anything built through it.
     */
    Identification(final Builder builder) {
        type = builder.type;
        number = builder.number;
        subtype = builder.subtype;
    }

    public static class Builder {

        private String type;
        private String number;
        private String subtype;

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withNumber(String number) {
            this.number = number;
            return this;
        }

        public Identification build() {
            return new Identification(this);
        }
    }
}
