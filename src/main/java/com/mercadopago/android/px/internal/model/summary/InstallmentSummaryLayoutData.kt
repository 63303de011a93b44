/*
 * Pairs an installment Int value with its summary layout data.
 */
package com.mercadopago.android.px.internal.model.summary

data class InstallmentSummaryLayoutData(val installment: Int, val summaryLayoutData: SummaryLayoutData)
