/*
 * View contract for a payment result screen: showing and hiding progress, reporting success,
 * showing an error dialog, finishing on error, and displaying a value.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

import org.jetbrains.annotations.NotNull;

public interface PaymentResultView extends PointMvpView {
   void showProgressScreen();

   void hideProgressScreen();

   void showSuccess();

   void showErrorDialog();

   void finishError();

   void setValue(@NotNull String value);
}
