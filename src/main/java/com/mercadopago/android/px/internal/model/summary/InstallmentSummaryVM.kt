/*
 * Pairs an installment Int value with its summary view model.
 */
package com.mercadopago.android.px.internal.model.summary

data class InstallmentSummaryVM(val installment: Int, val summary: SummaryVM)
