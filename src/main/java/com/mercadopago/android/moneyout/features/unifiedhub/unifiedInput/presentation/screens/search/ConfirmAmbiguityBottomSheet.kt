/*
 * Shows the ambiguity bottom sheet only when the caller marks it visible and both the state's
 * sheet data and the callback are non-null. Otherwise it does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData

internal suspend fun confirmAmbiguityBottomSheet(
    uiState: com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState,
    contextIsAmbiguityBottomSheetVisible: Boolean?,
    ambiguityBottomSheet: ((AmbiguityBottomSheetData) -> Unit)?
) {
    if (contextIsAmbiguityBottomSheetVisible == true) {
        uiState.ambiguityBottomSheetData?.let {
            ambiguityBottomSheet?.invoke(it)
        }
    }
}
