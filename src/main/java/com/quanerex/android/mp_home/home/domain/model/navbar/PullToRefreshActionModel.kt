/*
 * Immutable pull-to-refresh action data; unlike the sibling models, its eventData map is non-null.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

data class PullToRefreshActionModel(
    val pullToRefreshText: String,
    val longPullText: String,
    val deeplink: String,
    val icon: String,
    val eventData: Map<String, Any>,
)
