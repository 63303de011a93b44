/*
 * Animation settings: an optional duration and an optional ordered list of states.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarAnimationDM(
    val duration: Long? = null,
    val states: List<TabBarAnimationStateDM>? = null,
)
