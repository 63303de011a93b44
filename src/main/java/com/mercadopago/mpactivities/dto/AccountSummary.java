/*
 * Holds an activity search result, a balance response and a version in final fields, built only
 * through the nested Builder. The private constructor copies each value from the builder once.
 * newBuilder goes the other way and seeds a fresh builder with the current values, so a changed
 * copy can be built without touching this instance.
 */
package com.mercadopago.mpactivities.dto;

import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.Version;

import java.io.Serializable;

public class AccountSummary implements Serializable {

    public final Search<Activity> activities;
    public final BalanceWrapperResponse balanceWrapperResponse;
    public final Version version;

    private AccountSummary(Builder builder) {
        activities = builder.activities;
        balanceWrapperResponse = builder.balanceWrapperResponse;
        version = builder.version;
    }

    /**
     * Returns a builder pre-filled with this instance's three references, so a caller can replace
     * one field and build a new summary. The references are shared with the builder, not
     * deep-copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.withActivities(activities);
        builder.withBalanceWrapperResponse(balanceWrapperResponse);
        builder.withVersion(version);
        return builder;
    }

    public static class Builder {
        private Search<Activity> activities;
        private BalanceWrapperResponse balanceWrapperResponse;
        private Version version;

        public Builder withActivities(Search<Activity> activities) {
            this.activities = activities;
            return this;
        }

        public Builder withBalanceWrapperResponse(BalanceWrapperResponse balanceWrapperResponse) {
            this.balanceWrapperResponse = balanceWrapperResponse;
            return this;
        }

        public Builder withVersion(Version version) {
            this.version = version;
            return this;
        }

        /**
         * Any field that was never set stays null, and build performs no validation.
         */
        public AccountSummary build() {
            return new AccountSummary(this);
        }
    }
}
