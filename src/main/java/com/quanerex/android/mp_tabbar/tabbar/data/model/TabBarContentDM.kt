/*
 * Top-level tab bar data combining its items, an optional appearance and an optional mainId.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * items is non-nullable with no default, so every instance must supply a list, possibly empty.
 */
@Model
data class TabBarContentDM(
    val items: List<TabBarItemDM>,
    val appearance: TabBarAppearanceDM? = null,
    val mainId: String? = null
)
