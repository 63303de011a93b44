package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

/**
 * Forwards the OCR query, if any, to the view model.
 */
fun OcrQueryEffect(
    ocrQuery: String?,
    viewModel: SearchDashboardViewModel,
) {
    // A null query leaves the current query as it is; an empty string is still forwarded.
    ocrQuery?.let {
        viewModel.updateQuery(it)
    }
}
