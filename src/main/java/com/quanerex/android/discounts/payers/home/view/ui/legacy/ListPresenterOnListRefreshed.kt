/*
 * Merges a refreshed home into currentHome and repopulates the attached list with the merged
 * items. When the refresh carries an autoRefresh setting, it also schedules the next refresh
 * through waitAndPerformRefresh.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.home.domain.models.RefreshListModel
import kotlinx.coroutines.launch

internal fun ListPresenter.onListRefreshed(refreshListModel: RefreshListModel) {
    // If currentHome is null, it stays null, so a refresh never becomes the first home.
    currentHome =
        currentHome?.mergedWith(refreshListModel.home)

    val currentView = view
    if (currentView != null) {
        // With no current home, the view is populated with an empty list.
        val items = currentHome?.items() ?: emptyList()

        (currentView as ListActivity).populateItems(items)
    }

    refreshListModel.autoRefresh?.let { autoRefreshConfigurerModel ->
        val retries = autoRefreshConfigurerModel.retries
        val url = autoRefreshConfigurerModel.url
        val timer = autoRefreshConfigurerModel.timer

        // timer is the first delay, and retries is the list of further delays that performRefresh
        // uses after server errors. waitJob holds the wait.
        waitJob = scope.launch { waitAndPerformRefresh(url, retries, timer) }
    }
}
