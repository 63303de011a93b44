/*
 * Wraps the list of installment summaries, and its text form lists them.
 */
package com.mercadopago.android.px.internal.model.summary

data class SplitSummaryVM(val installmentSummaries: List<InstallmentSummaryVM>) {
    override fun toString(): String {
        return "SplitSummaryVM(installmentSummaries=$installmentSummaries)"
    }
}
