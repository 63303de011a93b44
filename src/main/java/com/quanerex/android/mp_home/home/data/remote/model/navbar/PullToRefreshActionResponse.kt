/*
 * Carries pull-to-refresh data: two display texts, a deeplink, an icon and an event map, each of
 * which may be null.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PullToRefreshActionResponse(
    val pullToRefreshText: String?,
    val longPullText: String?,
    val deeplink: String?,
    val icon: String?,
    val eventData: Map<String, Any?>?,
)
