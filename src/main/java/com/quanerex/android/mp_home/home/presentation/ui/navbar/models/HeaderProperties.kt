/*
 * Holds header offset, collapsed height and pull progress values; the last two flags default to
 * false when callers omit them.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.models

import androidx.compose.ui.unit.Dp

data class HeaderProperties(
    val animatedOffset: Float,
    val collapsedHeight: Dp,
    val isPulling: Boolean,
    val isReadyToRefresh: Boolean,
    val pullOffset: Float,
    val pullProgress: Float,
    val hasValidPullToRefreshData: Boolean = false,
    val shouldExecuteDeeplinkAutomatically: Boolean = false
)
