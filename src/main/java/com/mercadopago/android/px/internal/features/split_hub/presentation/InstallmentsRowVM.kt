/*
 * Holds the installment rows and the index of the chosen row, which InstallmentsAdapter takes as
 * its starting selection.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder

internal data class InstallmentsRowVM(
    val selectedPayerCostIndex: Int,
    val installments: List<InstallmentViewHolder.Model>
)
