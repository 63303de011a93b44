/*
 * One animation state pairs an optional label with an optional icon source.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarAnimationStateDM(
    val label: String? = null,
    val iconSource: TabBarIconSourceDM? = null,
)
