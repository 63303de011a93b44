/*
 * Holds the data for one tab bar entry, nesting its icon, action, prefetch, tracking, awareness
 * and animation models.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only id and action have no default; every other property defaults to null.
 */
@Model
data class TabBarItemDM(
    val id: String,
    val type: String? = null,
    val icon: TabBarIconDM? = null,
    val label: String? = null,
    val accessibilityText: String? = null,
    val action: TabBarActionDM,
    val prefetch: TabBarPrefetchDM? = null,
    val tracking: TabBarTrackingDM? = null,
    val awareness: TabBarAwarenessDM? = null,
    val animation: TabBarAnimationDM? = null,
)
