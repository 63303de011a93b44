/*
 * Receives one of three outcomes through methods an implementer must provide: a result, a
 * Throwable, or an empty signal.
 */
package com.quanerex.android.px.pmselector.core;

import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult;

public interface PaymentMethodCallback {

    void onPaymentMethodResult(PaymentMethodResult result);

    void onError(Throwable error);

    void onEmpty();
}
