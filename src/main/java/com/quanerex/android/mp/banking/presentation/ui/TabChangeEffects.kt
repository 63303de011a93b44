/*
 * When the pager's current page differs from the selected tab, reports that tab as seen, passes
 * its index up, sends its analytics map tagged tap or swipe, then clears the tap flag.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.foundation.pager.PagerState
import com.quanerex.android.mp.analytics.core.AnalyticsTracker
import com.quanerex.android.mp.banking.domain.model.BankingAndesModel
import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade

internal suspend fun handleTabChangeEffects(
    selectedTabIndex: Int,
    pagerState: PagerState,
    bankingAndesModel: BankingAndesModel,
    onNotifyTabSeen: (screen: String?, section: String?, item: String?) -> Unit,
    onSelectedTabIndexChange: (Int) -> Unit,
    triggerTabsClickEvent: Boolean,
    trackingFacade: TrackingFacade,
    onResetTriggerTabsClickEvent: () -> Unit
) {
    // Example: selectedTabIndex 0 with currentPage 2 reports, selects and tracks tab 2; when the
    // two are equal, nothing runs.
    if (selectedTabIndex != pagerState.currentPage) {
        bankingAndesModel.tabs?.map { tab -> tab.trackingInfo }
            ?.getOrNull(pagerState.currentPage)?.let {
                onNotifyTabSeen(it.trackingData?.screen, it.trackingData?.section, it.trackingData?.item)
            }
        onSelectedTabIndexChange(pagerState.currentPage)
        // Only copies of the tab's tracking map and its features map are edited, so the model's
        // own maps stay unchanged.
        bankingAndesModel.tabs?.getOrNull(pagerState.currentPage)?.tracking
            ?.toMutableMap()?.let { tabTracking ->
                // Tells whether the tab change came from a tap or a swipe
                (tabTracking["features"] as? Map<*, *>)?.let { featuresTracking ->
                    val updatedFeatures = featuresTracking.toMutableMap()
                    updatedFeatures["component_content_id"] = if (triggerTabsClickEvent) "tap" else "swipe"
                    tabTracking["features"] = updatedFeatures
                }
                if (tabTracking.isNotEmpty()) {
                    (trackingFacade as AnalyticsTracker).track(tabTracking)
                }
            }
        // Runs even when no tab matches the page, so the next change is tagged swipe unless the
        // flag is set again.
        onResetTriggerTabsClickEvent()
    }
}
