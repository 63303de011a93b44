/*
 * Screen model for picking a payment method: a title plus a list of MoneyInPaymentType options,
 * set in the constructor and exposed through getters.
 */
package com.mercadopago.android.moneyin.core.domain.screens.models;

import com.mercadopago.android.moneyin.adapters.MoneyInPaymentType;

import java.io.Serializable;
import java.util.List;

public class SelectMethodScreen extends Screen implements Serializable {

    /**
     * Unlike the other fields, title is not final, though nothing here changes it after
     * construction.
     */
    private String title;

    private final List<MoneyInPaymentType> paymentMethods;

    public SelectMethodScreen(String name, String title, List<MoneyInPaymentType> paymentMethods) {
        super(name);
        this.title = title;
        this.paymentMethods = paymentMethods;
    }

    public String getTitle() {
        return title;
    }

    public List<MoneyInPaymentType> getPaymentMethods() {
        return paymentMethods;
    }
}
