/*
 * Immutable description of a card's security code, holding its length and where it appears on the
 * card, built through a Builder.
 */
package com.mercadopago.cards.dto;

import java.io.Serializable;

public class SecurityCode implements Serializable {

    /**
     * A primitive int, so a builder that never sets it yields 0 rather than null, unlike the boxed
     * fields in the other classes.
     */
    public final int length;
    public final String cardLocation;

    private SecurityCode(Builder builder) {
        this.length = builder.length;
        this.cardLocation = builder.cardLocation;
    }

    public static class Builder {

        private int length;
        private String cardLocation;

        public Builder withLength(int length) {
            this.length = length;
            return this;
        }

        public Builder withCardLocation(String cardLocation) {
            this.cardLocation = cardLocation;
            return this;
        }

        public SecurityCode build() {
            return new SecurityCode(this);
        }
    }
}
