/*
 * Immutable Serializable snapshot of one payment row for the congrats display. It combines
 * identifiers, an amount with its currency, the full payment method and descriptive texts, all
 * fixed at construction and read through package-private getters.
 */
package com.mercadopago.android.moneyin.fragments.congrats;

import com.mercadopago.android.px.model.PaymentMethod;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomPaymentMethodsRowFragmentData implements Serializable {

    /**
     * The id is stored apart from paymentMethod, so a row still has the id when the PaymentMethod
     * object is null; the constructor checks neither.
     */
    private final String paymentMethodId;
    private final String currencyId;
    /**
     * BigDecimal keeps the amount exact, for example 150.50 stays 150.50, and it is meant to be
     * read together with currencyId.
     */
    private final BigDecimal transactionAmount;
    private final PaymentMethod paymentMethod;
    private final String description;
    private final String processedBy;

    public CustomPaymentMethodsRowFragmentData(final String paymentMethodId,
                                               final String currencyId,
                                               final BigDecimal transactionAmount,
                                               final PaymentMethod paymentMethod,
                                               final String description,
                                               final String processedBy) {
        this.paymentMethodId = paymentMethodId;
        this.currencyId = currencyId;
        this.transactionAmount = transactionAmount;
        this.paymentMethod = paymentMethod;
        this.description = description;
        this.processedBy = processedBy;
    }

    /**
     * These package-private accessors limit reads to classes in the congrats package.
     */
    String getPaymentMethodId() {
        return paymentMethodId;
    }

    String getCurrencyId() {
        return currencyId;
    }

    BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    String getDescription() {
        return description;
    }

    String getProcessedBy() {
        return processedBy;
    }
}
