package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

/**
 * Filters by the OCR query when one is present.
 * @param ocrQuery The OCR query to be filtered by.
 * @param onFilter The callback function to be invoked with the OCR query.
 */
internal suspend fun filterByOcrQuery(
    ocrQuery: String?,
    onFilter: (String) -> Unit
) {
    // Null means no filter; any non-null query, even blank, is passed through.
    if (ocrQuery != null) {
        onFilter(ocrQuery)
    }
}
