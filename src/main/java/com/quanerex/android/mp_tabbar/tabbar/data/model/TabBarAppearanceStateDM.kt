/*
 * Idle and selected styles for one element; either may be null when unset.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarAppearanceStateDM(
    val idle: TabBarAppearanceStyleDM? = null,
    val selected: TabBarAppearanceStyleDM? = null,
)
