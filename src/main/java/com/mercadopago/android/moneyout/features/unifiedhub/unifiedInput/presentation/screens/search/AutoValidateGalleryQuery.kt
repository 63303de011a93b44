/*
 * Sends a single ValidateQuery event for gallery queries and remembers the last validated text in
 * shared Compose state, so the same text is not validated twice.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import androidx.compose.runtime.MutableState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState

internal suspend fun autoValidateGalleryQuery(
    uiState: SearchDashboardState,
    selectedAction: String,
    onEvent: (SearchEvent) -> Unit,
    autoValidatedQuery: MutableState<String?>
) {
    val currentQuery = uiState.query ?: ""
    if (selectedAction == "gallery" &&
        currentQuery.isNotEmpty() &&
        !uiState.galleryResults.isNullOrEmpty() &&
        currentQuery != autoValidatedQuery.value
    ) {
        // The query is stored before the event is sent, so later calls with the same "abc" match
        // it and skip. handleSearchError resets this value to null, which allows a retry.
        autoValidatedQuery.value = currentQuery
        onEvent(SearchEvent.ValidateQuery("input", selectedAction))
    }
}
