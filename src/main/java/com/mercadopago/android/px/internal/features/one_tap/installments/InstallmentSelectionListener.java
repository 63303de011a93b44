/*
 * Receives installment choices either as a count together with a payment method id and
 * identification number, or as a whole PayerCost.
 */
package com.mercadopago.android.px.internal.features.one_tap.installments;

import com.mercadopago.android.px.model.PayerCost;

public interface InstallmentSelectionListener {
    void onInstallmentSelected(Integer installments, String paymentMethodId, String identificationNumber);

    void onPayerCostSelected(PayerCost payerCost);
}
