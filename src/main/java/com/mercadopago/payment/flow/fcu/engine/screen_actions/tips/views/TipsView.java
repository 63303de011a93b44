/*
 * Screen contract for showing installment options from a raw list with an amount to pay and a
 * preselected position, and for clearing the selection.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface TipsView extends ErrorDisplayView {

  void showInstallments(ArrayList payerCosts, BigDecimal amountToPay, int defaultPosition);

  void clearSelection();
}
