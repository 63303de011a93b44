/*
 * LoadingView callback that also receives a message and a Boolean value.
 */
package com.mercadopago.payment.flow.fcu.widget;

import com.mercadopago.payment.flow.fcu.core.view.LoadingView;

public interface ValueChangeListener extends LoadingView {

    void onValueChanged(String message, Boolean value);
}
