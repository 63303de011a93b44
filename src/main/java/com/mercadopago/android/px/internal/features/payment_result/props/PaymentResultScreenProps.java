/*
 * Holds a payment result, its currency and an item list as final fields. They are filled from a
 * Builder whose public fields the caller sets before construction.
 */
package com.mercadopago.android.px.internal.features.payment_result.props;

import com.mercadopago.android.px.configuration.PaymentResultScreenConfiguration;
import com.mercadopago.android.px.model.Currency;
import com.mercadopago.android.px.model.PaymentResult;

import java.util.Collections;
import java.util.List;

public class PaymentResultScreenProps {

    public final PaymentResult paymentResult;

    public final Currency currency;

    public final List items;

    /**
     * Reads the builder's fields once, so reassigning them afterwards does not change this object.
     */
    public PaymentResultScreenProps(final Builder builder) {
        paymentResult = builder.paymentResult;
        currency = builder.currency;
        items = builder.items;
    }

    public static class Builder {

        public PaymentResult paymentResult;

        public Currency currency;

        public List items;

        /**
         * Items start as the immutable empty list, so a builder with no items yields an empty list
         * rather than null; paymentResult and currency start as null.
         */
        public Builder(final PaymentResultScreenConfiguration config) {
            this.items = Collections.emptyList();
        }
    }
}
