/*
 * Bundles a payment model, the result method models and the screen configuration into one holder
 * with final fields for the payment result view.
 */
package com.mercadopago.android.px.internal.features.payment_result.viewmodel;

import com.mercadopago.android.px.configuration.PaymentResultScreenConfiguration;
import com.mercadopago.android.px.internal.view.PaymentResultMethod;
import com.mercadopago.android.px.internal.viewmodel.PaymentModel;

import java.util.List;

public class PaymentResultViewData {

    public final PaymentModel model;

    public final List methods;

    public final PaymentResultScreenConfiguration configuration;

    /**
     * Keeps the caller's list reference as given; its elements are PaymentResultMethod.Model, as
     * the parameter type requires.
     */
    public PaymentResultViewData(final PaymentModel model, final List<PaymentResultMethod.Model> methods, final PaymentResultScreenConfiguration configuration) {

        this.model = model;
        this.methods = methods;
        this.configuration = configuration;
    }
}
