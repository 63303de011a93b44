/*
 * Holds the first and second payer payment method keys of a split, which GetSplitV2Details uses;
 * its toString labels itself SelectedPaymentMethodsParamsBM.
 */
package com.mercadopago.android.px.internal.features.split_hub.domain

import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey

data class SelectedPaymentMethodsParams(
    val selectedFirstPaymentMethod: PayerPaymentMethodKey,
    val selectedSecondPaymentMethod: PayerPaymentMethodKey
) {
    override fun toString(): String =
        "SelectedPaymentMethodsParamsBM(selectedFirstPaymentMethod=$selectedFirstPaymentMethod, " +
            "selectedSecondPaymentMethod=$selectedSecondPaymentMethod)"
}
