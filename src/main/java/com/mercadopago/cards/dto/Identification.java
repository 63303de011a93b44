/*
 * Immutable identification value with type, subtype and number strings, built through a chained
 * Builder that sets each one independently.
 */
package com.mercadopago.cards.dto;

import java.io.Serializable;

public class Identification implements Serializable {

    public final String type;
    public final String number;
    public final String subtype;

    private Identification(Builder builder) {
        this.type = builder.type;
        this.number = builder.number;
        this.subtype = builder.subtype;
    }

    public static class Builder {

        /**
         * Unlike the other builders in this package, these fields are package-private, so code in
         * com.mercadopago.cards.dto can set them directly without the with-methods.
         */
        String type;
        String number;
        String subtype;

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder withSubtype(String subtype) {
            this.subtype = subtype;
            return this;
        }

        public Identification build() {
            return new Identification(this);
        }
    }

}
