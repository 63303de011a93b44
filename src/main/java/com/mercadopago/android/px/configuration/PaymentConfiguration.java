/*
 * Holds a payment processor, an ordered read-only list of charge rules and a split flag, gathered
 * by a Builder whose state build copies into a new immutable instance.
 */
package com.mercadopago.android.px.configuration;

import androidx.annotation.NonNull;

import com.mercadopago.android.px.core.SplitPaymentProcessor;
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * How the checkout pays: the integrator's payment processor and the charge rules added per
 * payment type.
 */
public final class PaymentConfiguration {

    @NonNull private final SplitPaymentProcessor paymentProcessor;
    @NonNull private final List<PaymentTypeChargeRule> charges;
    private final boolean supportSplit;

    /* default */ PaymentConfiguration(@NonNull final Builder builder) {
        paymentProcessor = builder.paymentProcessor;
        // Copying before wrapping keeps this list fixed even if the same builder later receives
        // more rules; callers that try to modify it get UnsupportedOperationException.
        charges = Collections.unmodifiableList(new ArrayList<>(builder.charges));
        supportSplit = builder.supportSplit;
    }

    @NonNull
    public SplitPaymentProcessor getPaymentProcessor() {
        return paymentProcessor;
    }

    /**
     * The charge rules in the order they were added.
     */
    @NonNull
    public List<PaymentTypeChargeRule> getCharges() {
        return charges;
    }

    public boolean isSupportSplit() {
        return supportSplit;
    }

    public static final class Builder {
        @NonNull /* default */ final SplitPaymentProcessor paymentProcessor;
        @NonNull /* default */ final List<PaymentTypeChargeRule> charges = new ArrayList<>();
        /* default */ boolean supportSplit;

        public Builder(@NonNull final SplitPaymentProcessor paymentProcessor) {
            this.paymentProcessor = paymentProcessor;
        }

        /**
         * Adds the rules after those already added.
         */
        public Builder addChargeRules(@NonNull final Collection<PaymentTypeChargeRule> chargeRules) {
            // Duplicates are kept and order is preserved, so adding [a, b] then [c] yields [a, b,
            // c].
            charges.addAll(chargeRules);
            return this;
        }

        /**
         * If this is never called, the flag stays false, the field's default.
         */
        public Builder setSupportSplit(final boolean supportSplit) {
            this.supportSplit = supportSplit;
            return this;
        }

        /**
         * The builder stays usable afterwards; each call yields a separate snapshot of its current
         * rules and flag.
         */
        public PaymentConfiguration build() {
            return new PaymentConfiguration(this);
        }
    }
}
