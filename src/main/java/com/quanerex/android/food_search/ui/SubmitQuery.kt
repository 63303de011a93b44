/*
 * Records a submitted query by handing it to the history manager.
 */
package com.quanerex.android.food_search.ui

internal fun SearchViewModel.submitQuery(query: String) {
    historyManager.saveQuery(query)
}
