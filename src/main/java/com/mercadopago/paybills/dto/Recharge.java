/*
 * Immutable record of a recharged phone: the full number, the area code and number apart, alias,
 * normalized value, verification flag, company, user id and last recharge date. Instances are made
 * only through Builder. newBuilder copies every field back into a fresh Builder so a caller can
 * derive a modified copy without touching the original.
 */
package com.mercadopago.paybills.dto;

public class Recharge {
    private final long id;
    private final String fullNumber;
    private final String lastRechargeDate;
    private final String alias;
    private final String normalizedValue;
    private final String areaCode;
    private final boolean verified;
    private final Company company;
    private final String number;
    private final long userId;

    /**
     * Private, so Builder.build is the only way in. Fields are taken as-is with no validation, so
     * unset strings and company stay null and unset ids are 0.
     */
    private Recharge(Builder builder) {
        this.id = builder.id;
        this.fullNumber = builder.fullNumber;
        this.lastRechargeDate = builder.lastRechargeDate;
        this.alias = builder.alias;
        this.normalizedValue = builder.normalizedValue;
        this.areaCode = builder.areaCode;
        this.verified = builder.verified;
        this.company = builder.company;
        this.number = builder.number;
        this.userId = builder.userId;
    }

    /**
     * The company reference is shared between the original and anything built from this builder,
     * not cloned.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.fullNumber = this.fullNumber;
        builder.lastRechargeDate = this.lastRechargeDate;
        builder.alias = this.alias;
        builder.normalizedValue = this.normalizedValue;
        builder.areaCode = this.areaCode;
        builder.verified = this.verified;
        builder.company = this.company;
        builder.number = this.number;
        builder.userId = this.userId;

        return builder;
    }

    public long getId() {
        return id;
    }

    public String getFullNumber() {
        return fullNumber;
    }

    public String getLastRechargeDate() {
        return lastRechargeDate;
    }

    public String getAlias() {
        return alias;
    }

    public String getNormalizedValue() {
        return normalizedValue;
    }

    /**
     * The only getter that maps null to an empty string, so callers can join area code and number
     * without a null check. getNumber and the others return null as stored.
     */
    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public boolean isVerified() {
        return verified;
    }

    public Company getCompany() {
        return company;
    }

    public String getNumber() {
        return number;
    }

    public long getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        return "Recharge{" +
                "id=" + id +
                ", fullNumber='" + fullNumber + '\'' +
                ", lastRechargeDate='" + lastRechargeDate + '\'' +
                ", alias='" + alias + '\'' +
                ", normalizedValue='" + normalizedValue + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", verified=" + verified + '\'' +
                ", company=" + company + '\'' +
                ", number='" + number + '\'' +
                ", userId=" + userId +
                '}';
    }

    /**
     * Mutable; each setter stores one field and returns the same builder for chaining. Calling
     * build twice gives two separate Recharge objects with equal field values.
     */
    public static class Builder {
        private long id;
        private String fullNumber;
        private String lastRechargeDate;
        private String alias;
        private String normalizedValue;
        private String areaCode;
        private boolean verified;
        private Company company;
        private String number;
        private long userId;

        public Builder withId(long id) {
            this.id = id;

            return this;
        }

        public Builder withFullNumber(String fullNumber) {
            this.fullNumber = fullNumber;

            return this;
        }

        public Builder withLastRechargeDate(String lastRechargeDate) {
            this.lastRechargeDate = lastRechargeDate;

            return this;
        }

        public Builder withAlias(String alias) {
            this.alias = alias;

            return this;
        }

        public Builder withNormalizedValue(String normalizedValue) {
            this.normalizedValue = normalizedValue;

            return this;
        }

        public Builder withAreaCode(String areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder isVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        public Builder withCompany(Company company) {
            this.company = company;

            return this;
        }

        public Builder withNumber(String number) {
            this.number = number;

            return this;
        }

        public Builder withUserId(long userId) {
            this.userId = userId;

            return this;
        }

        /**
         * Performs no checks: a builder with nothing set yields id 0, userId 0, verified false and
         * null for the rest.
         */
        public Recharge build() {

            return new Recharge(this);
        }
    }
}
