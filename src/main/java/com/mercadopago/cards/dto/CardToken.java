/*
 * Immutable value holding a card id, card number, security code, expiry, cardholder and a string
 * id. A chained Builder collects the values, and build copies them once into public final fields.
 */
package com.mercadopago.cards.dto;

import java.io.Serializable;

public class CardToken implements Serializable {

    public final Long cardId;
    public final String securityCode;
    public final String cardNumber;
    /**
     * Expiry is Integer here, while Card stores expirationMonth and expirationYear as Long, so
     * moving values between the two types needs a conversion.
     */
    public final Integer expirationMonth;
    public final Integer expirationYear;
    public final Cardholder cardholder;
    /**
     * A String id, separate from the numeric cardId above.
     */
    public final String id;

    private CardToken(Builder builder) {
        cardId = builder.cardId;
        securityCode = builder.securityCode;
        cardNumber = builder.cardNumber;
        expirationMonth = builder.expirationMonth;
        expirationYear = builder.expirationYear;
        cardholder = builder.cardholder;
        id = builder.id;
    }

    public static class Builder {

        private Long cardId;
        private String id;
        private String securityCode;
        private String cardNumber;
        private Integer expirationMonth;
        private Integer expirationYear;
        private Cardholder cardholder;

        public Builder withCardId(Long cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withSecurityCode(String securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        public Builder withCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder withExpirationMonth(Integer expirationMonth) {
            this.expirationMonth = expirationMonth;
            return this;
        }

        public Builder withExpirationYear(Integer expirationYear) {
            this.expirationYear = expirationYear;
            return this;
        }

        public Builder withCardholder(Cardholder cardholder) {
            this.cardholder = cardholder;
            return this;
        }

        /**
         * No validation: unset values stay null, and each call returns a separate token.
         */
        public CardToken build() {
            return new CardToken(this);
        }
    }
}
