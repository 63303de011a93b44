/*
 * Carries the position, deeplink and title of one selected tab.
 */
package com.quanerex.android.navigation_manager.core.tabbar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SelectedTab(
    val position: Int,
    val deeplink: String,
    val title: String
)
