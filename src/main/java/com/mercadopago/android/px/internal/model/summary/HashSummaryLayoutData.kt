/*
 * Wraps split summary layout data in a String-keyed map.
 */
package com.mercadopago.android.px.internal.model.summary

data class HashSummaryLayoutData(val splitSummariesLayoutData: Map<String, SplitSummaryLayoutData>)
