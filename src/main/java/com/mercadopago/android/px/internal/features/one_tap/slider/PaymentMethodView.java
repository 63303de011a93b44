/*
 * View contract for one payment method card in the slider: it receives the drawable, a card
 * source, text with a weight or a request to clear that text, and a bottom label model such as the
 * one PaymentMethodPresenter builds.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import com.dalleza.android.carddrawer.model.GenericPaymentMethod;
import com.mercadopago.android.px.internal.base.MvpView;
import com.mercadopago.android.px.internal.viewmodel.BottomLabelModel;

public interface PaymentMethodView extends MvpView {

    void setPaymentMethod(final GenericPaymentMethod drawable);

    void showCard(final com.dalleza.android.carddrawer.model.p cardSource);

    void setText(final GenericPaymentMethod.Text text, final int weight);

    void clearText();

    void setBottomLabel(final BottomLabelModel itemModel);
}
