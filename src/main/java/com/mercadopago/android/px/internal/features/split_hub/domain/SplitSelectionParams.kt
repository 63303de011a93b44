/*
 * Input for SaveSplitSelection: the one tap item key and the ordered pair of keys that must match
 * one of its split combinations.
 */
package com.mercadopago.android.px.internal.features.split_hub.domain

import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM
import com.mercadopago.android.px.model.internal.OneTapItem

data class SplitSelectionParams(
    val oneTapItemKey: OneTapItem.Key,
    val firstPaymentMethodKey: SplitSelectionBM.PaymentMethodKeyBM,
    val secondPaymentMethodKey: SplitSelectionBM.PaymentMethodKeyBM
)
