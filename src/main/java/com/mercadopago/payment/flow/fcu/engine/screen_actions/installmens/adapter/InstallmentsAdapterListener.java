/*
 * Callback through which the installments list reports the InstallmentCost that was selected.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter;

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost;

public interface InstallmentsAdapterListener  {
    public void onInstallmentSelected(InstallmentCost selectedInstallment);

}
