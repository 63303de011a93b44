/*
 * Pairs summary view models with their layout data, both keyed by String.
 */
package com.mercadopago.android.px.internal.model.summary

import java.util.HashMap

data class HashSummaryData(
    val hashSummaries: HashMap<String, HashSummaryVM>,
    val hashSummariesLayoutData: HashMap<String, HashSummaryLayoutData>
)
