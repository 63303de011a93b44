/*
 * Holds optional icon sources for the idle and selected states.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarIconDM(
    val idle: TabBarIconSourceDM? = null,
    val selected: TabBarIconSourceDM? = null
)
