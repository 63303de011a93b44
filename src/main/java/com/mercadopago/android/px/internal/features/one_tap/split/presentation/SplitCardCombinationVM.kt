/*
 * Holds the two split payment method cards in order, plus an optional accessibility description
 * and picker icon.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.presentation

internal data class SplitCardCombinationVM(
    val firstPaymentMethod: SplitPaymentMethodCardVM,
    val secondPaymentMethod: SplitPaymentMethodCardVM,
    val paymentMethodA11y: SplitPaymentDescription?,
    val picker: SplitPickerIcon?,
)
