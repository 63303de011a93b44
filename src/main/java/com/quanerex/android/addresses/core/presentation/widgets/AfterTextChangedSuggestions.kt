package com.quanerex.android.addresses.core.presentation.widgets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/* Filters the suggestions for the current text in the background and shows the result */
internal suspend fun AndesAutocompleteTextFieldFloxWrapper.afterTextChangedSuggestions() {
    // Filters off the main thread; no filtering mode yields an empty list.
    filteredSuggestions = withContext(Dispatchers.Default) {
        autocompleteData.automaticFilteringMode?.filter(
            suggestions,
            text ?: "",
            { it.replace("[^a-zA-Z0-9]".toRegex(), "") }
        ) ?: emptyList()
    }
    showSuggestions()
    // Marks no filtering as pending.
    autocompleteJob = null
}
