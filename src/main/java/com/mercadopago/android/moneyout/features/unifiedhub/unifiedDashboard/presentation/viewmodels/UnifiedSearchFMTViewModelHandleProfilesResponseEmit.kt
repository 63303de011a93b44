package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardModel

/** Applies the filtered response to the UI state: the phone contacts header
 *  gives the results title, deeplink, icon and description, and the
 *  `recentContactsHeader` gives the search title. */
private fun UnifiedSearchFMTViewModel.applyFilteredResponse(filteredResponse: DashboardModel) {
    val items = filteredResponse.items
    // Every field is overwritten, so a response without a header clears the title, deeplink, icon
    // and description left by an earlier one.
    _uiState.value = _uiState.value.copy(
        items = items,
        errorMessage = filteredResponse.emptyMessage,
        searchResultsHeaderTitle = filteredResponse.header?.header?.title,
        searchResultsHeaderDeeplink = filteredResponse.header?.deeplink,
        searchResultsHeaderIcon = filteredResponse.header?.accountIcon,
        searchInstructionText = filteredResponse.recentContactsHeader?.searchTitle,
        searchEmptyDescription = filteredResponse.header?.description,
    )
}
