/*
 * Immutable card record with public final fields, assembled through a nested Builder whose
 * with-methods each set one value and return the builder so calls can be chained. build hands the
 * builder to the private constructor, which copies the builder's values into the card's fields.
 * newBuilder works the other way: it seeds a builder from an existing card, so a caller can change
 * a few values and build a second card while the first stays unchanged.
 */
package com.mercadopago.cards.dto;

import java.io.Serializable;
import java.util.Date;

public class Card implements Serializable {

    public static final String TC_IMAGE_PREFIX = "ico_tc_";

    /**
     * Fields are read directly and cannot be reassigned; to get a changed card, call newBuilder,
     * adjust the builder and call build. Every field is a reference type, so any value never set
     * on the builder is null. For Long and Boolean that means null, not zero or false.
     */
    public final String status;
    public final Long id;
    public final Date dateCreated;
    public final Date dateLastUpdated;
    public final Long expirationMonth;

    public final Cardholder cardholder;
    public final Long expirationYear;
    public final Long userId;
    public final CardIssuer issuer;
    public final String firstSixDigits;

    public final String lastFourDigits;
    public final SecurityCode securityCode;
    public final Date dateLastTimeUsed;
    public final String truncCardNumber;
    public final String cardTokenId;

    public final Boolean verify;
    public final String securityCodeNumber;
    public final String siteId;
    public final PaymentMethod paymentMethod;

    /**
     * Two builder names differ from the card's field names: creationDate fills dateCreated, and
     * lastModifiedDate fills dateLastUpdated.
     */
    private Card(Builder builder) {
        this.status = builder.status;
        this.id = builder.id;
        this.dateCreated = builder.creationDate;
        this.dateLastUpdated = builder.lastModifiedDate;
        this.issuer = builder.issuer;
        this.siteId = builder.siteId;
        this.expirationMonth = builder.expirationMonth;
        this.cardholder = builder.cardholder;
        this.expirationYear = builder.expirationYear;
        this.userId = builder.userId;
        this.firstSixDigits = builder.firstSixDigits;
        this.lastFourDigits = builder.lastFourDigits;
        this.securityCode = builder.securityCode;
        this.dateLastTimeUsed = builder.dateLastTimeUsed;
        this.paymentMethod = builder.paymentMethod;
        this.truncCardNumber = builder.truncCardNumber;
        this.cardTokenId = builder.cardTokenId;
        this.verify = builder.verify;
        this.securityCodeNumber = builder.securityCodeNumber;
    }

    /**
     * Seeds a new Builder with the values assigned below. Objects such as cardholder, issuer and
     * the Date values are shared by reference, not copied, so changing a shared Date changes it
     * for both cards.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.id = this.id;
        builder.expirationMonth = this.expirationMonth;
        builder.cardholder = this.cardholder;
        builder.expirationYear = this.expirationYear;
        builder.userId = this.userId;
        builder.paymentMethod = this.paymentMethod;
        builder.siteId = this.siteId;
        builder.firstSixDigits = this.firstSixDigits;
        builder.issuer = this.issuer;
        builder.lastFourDigits = this.lastFourDigits;
        builder.securityCode = this.securityCode;
        builder.dateLastTimeUsed = this.dateLastTimeUsed;
        builder.truncCardNumber = this.truncCardNumber;
        builder.cardTokenId = this.cardTokenId;
        builder.verify = this.verify;
        builder.securityCodeNumber = this.securityCodeNumber;

        return builder;
    }

    /**
     * Mutable and unsynchronized. Each with-method overwrites its field, so the last call for a
     * field wins. build can run more than once, and each card takes the values present at that
     * moment.
     */
    public static class Builder {
        private String status;
        private Long id;
        private Date creationDate;
        private Date lastModifiedDate;
        private Long expirationMonth;
        private Cardholder cardholder;
        private Long expirationYear;
        private Long userId;
        private CardIssuer issuer;
        private String firstSixDigits;
        private String lastFourDigits;
        private SecurityCode securityCode;
        private String truncCardNumber;
        private Date dateLastTimeUsed;
        private String cardTokenId;
        private String siteId;
        private Boolean verify;
        private String securityCodeNumber;
        private PaymentMethod paymentMethod;

        public Builder withPaymentMethod(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public Builder withSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder withCardTokenId(String cardTokenId) {
            this.cardTokenId = cardTokenId;
            return this;
        }

        public Builder withVerify(Boolean verify) {
            this.verify = verify;
            return this;
        }

        public Builder withFirstSixDigits(String firstSixDigits) {
            this.firstSixDigits = firstSixDigits;
            return this;
        }

        public Builder withLastFourDigits(String lastFourDigits) {
            this.lastFourDigits = lastFourDigits;
            return this;
        }

        public Builder withIssuer(CardIssuer issuer) {
            this.issuer = issuer;
            return this;
        }

        public Builder withSecurityCode(SecurityCode securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        public Builder withDateLastTimeUsed(Date dateLastTimeUsed) {
            this.dateLastTimeUsed = dateLastTimeUsed;
            return this;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withCreationDate(Date creationDate) {
            this.creationDate = creationDate;
            return this;
        }

        public Builder withLastModifiedDate(Date lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
            return this;
        }

        public Builder withExpirationMonth(Long expirationMonth) {
            this.expirationMonth = expirationMonth;
            return this;
        }

        public Builder withCardholder(Cardholder cardholder) {
            this.cardholder = cardholder;
            return this;
        }

        public Builder withExpirationYear(Long expirationYear) {
            this.expirationYear = expirationYear;
            return this;
        }

        public Builder withUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withTruncCardNumber(String truncCardNumber) {
            this.truncCardNumber = truncCardNumber;
            return this;
        }

        public Builder withSecurityCodeNumber(String securityCodeNumber) {
            this.securityCodeNumber = securityCodeNumber;
            return this;
        }

        /**
         * Returns a new Card on every call without validating anything; a builder on which nothing
         * was set yields a card whose fields are all null.
         */
        public Card build() {
            return new Card(this);
        }
    }
}
