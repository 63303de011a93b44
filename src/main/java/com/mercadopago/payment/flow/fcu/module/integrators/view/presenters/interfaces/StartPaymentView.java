/*
 * View contract for starting a payment: initialise, then either start a new payment with
 * integrator data or report failure.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StartPaymentView extends PointMvpView {
   void init();

   void startNewPayment(@NotNull IntegratorData integratorData);

   /**
    * Failure needs an error message, but the integrator data may be null.
    */
   void fail(@Nullable IntegratorData integratorData, @NotNull String error);
}
