/*
 * Sends visible-item tracking data to an optional callback once loading has finished and there are
 * activities to show, combining header entries with the activity list.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import androidx.compose.runtime.b0
import com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.BalanceCardFunction
import com.quanerex.android.mp_search.search.sections.activities.data.Activity
import com.quanerex.android.mp_search.search.tracking.SearchTracking

private fun reportVisibleItems(
    isLoading: Boolean,
    realActivitiesToShow: List<Activity>,
    onItemsVisibilityChanged: ((List<Map<String, Any>>) -> Unit)?,
    headerVisibleItemsEventData: b0
) {
    // Nothing is reported while loading or for an empty list, and a null callback skips building
    // the data.
    if (!isLoading && realActivitiesToShow.isNotEmpty()) {
        onItemsVisibilityChanged?.invoke(
            SearchTracking.buildVisibleItemsEventData(
                (headerVisibleItemsEventData.value as Map<*, *>).values,
                realActivitiesToShow,
                BalanceCardFunction(26)
            )
        )
    }
}
