/*
 * Immutable cardholder that pairs a name with an Identification, built through a two-method
 * Builder; either value is null if it was never set.
 */
package com.mercadopago.cards.dto;

import java.io.Serializable;

public class Cardholder implements Serializable {

    public final String name;
    public final Identification identification;

    private Cardholder(Builder builder) {
        this.name = builder.name;
        this.identification = builder.identification;
    }

    public static class Builder {
        private String name;
        private Identification identification;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withIdentification(Identification identification) {
            this.identification = identification;
            return this;
        }

        public Cardholder build() {
            // The Identification is shared by reference with the builder, not copied.
            return new Cardholder(this);
        }

    }
}
