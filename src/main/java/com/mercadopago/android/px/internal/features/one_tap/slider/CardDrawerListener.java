/*
 * Holds the payment method fragment for the card drawer callback interface it implements, and
 * declares no methods of its own.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import com.mercadopago.android.px.internal.viewmodel.drawables.DrawableFragmentItem;

public final class CardDrawerListener implements com.dalleza.android.carddrawer.model.customview.c {
    public final PaymentMethodFragment fragment;

    public CardDrawerListener(PaymentMethodFragment<DrawableFragmentItem> paymentMethodFragment) {
        this.fragment = paymentMethodFragment;
    }
}
