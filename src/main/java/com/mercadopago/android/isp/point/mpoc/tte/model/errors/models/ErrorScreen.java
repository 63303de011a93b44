/*
 * Screen built by the error factories; getAction exposes its ErrorScreenAction.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

public interface ErrorScreen {
    ErrorScreenAction getAction();
}
