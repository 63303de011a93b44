/*
 * Lets a swipe-to-refresh gesture rerun the activity's onRetry action, which must already be
 * assigned.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val activity: BusinessConfigSectionActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.onRetry.invoke()
    }
}
