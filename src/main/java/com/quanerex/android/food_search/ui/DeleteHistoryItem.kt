/*
 * Deletes one query from search history: it loads the stored list, removes the given item from it,
 * and saves the list back.
 */
package com.quanerex.android.food_search.ui

import com.quanerex.android.history_manager.repository.HistoryRepository

internal fun SearchViewModel.deleteHistoryItem(itemDeleted: String) {
    val repository = historyManager.repository
    val historyQueries = repository.getHistory()
    HistoryRepository.removeQuery(historyQueries, itemDeleted)
    repository.saveHistory(historyQueries)
}
