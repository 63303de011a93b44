/*
 * Pairs a fractional count of installments to show with per-installment layout data.
 */
package com.mercadopago.android.px.internal.model.summary

data class SplitSummaryLayoutData(
    val installmentsToShow: Float,
    val installmentsSummaryLayoutData: List<InstallmentSummaryLayoutData>)
