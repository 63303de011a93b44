/*
 * Passes a non-null OCR query to onQueryChange, and a null query leaves the current query
 * untouched.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

internal suspend fun applyOcrQuery(
    ocrQuery: String?,
    onQueryChange: (String) -> Unit
) {
    ocrQuery?.let { query ->
        onQueryChange(query)
    }
}
