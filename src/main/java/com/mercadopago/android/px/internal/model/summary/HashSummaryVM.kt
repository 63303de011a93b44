/*
 * Wraps split summary view models in a String-keyed map.
 */
package com.mercadopago.android.px.internal.model.summary

data class HashSummaryVM(val splitSummaries: Map<String, SplitSummaryVM>)
