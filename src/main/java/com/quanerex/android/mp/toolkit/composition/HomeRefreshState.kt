/*
 * Holds one immutable flag for whether pull-to-refresh is active; it is false by default.
 */
package com.quanerex.android.mp.toolkit.composition

data class HomeRefreshState(val isPullToRefreshActive: Boolean = false)
