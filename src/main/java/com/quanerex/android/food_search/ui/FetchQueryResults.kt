/*
 * Runs a history search and, only when the result is a MutableList, caches it and posts a copy.
 */
package com.quanerex.android.food_search.ui

internal fun SearchViewModel.fetchQueryResults(query: String) {
    (historyManager.searchHistory(query) as? MutableList<String>)?.let {
        lastResults = it
        resultsLiveData.postValue(it.toList())
    }
}
