/*
 * Bundles a summary position manager with layout data keyed by string.
 */
package com.mercadopago.android.px.internal.model.summary

data class SummaryLayoutInfoVM(
    val summaryPositionHash: SummaryPositionManager,
    val hashSummaryLayoutData: Map<String, HashSummaryLayoutData>) {
}
