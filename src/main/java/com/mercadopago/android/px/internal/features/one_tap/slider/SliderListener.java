/*
 * Callbacks for slider actions: adding a payment method, card clicks, opening offline methods, and
 * choosing a payment type.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

public interface SliderListener {
    void onAddPaymentMethodClick();
    void onCardClick();
    void onOfflineMethodsClick();
    void onPaymentTypeSelected(String type);
}
