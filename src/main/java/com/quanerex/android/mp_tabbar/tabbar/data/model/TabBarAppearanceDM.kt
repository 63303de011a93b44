/*
 * Tab bar look: separate state styling for tab, fab and main, plus background and selected colours
 * kept as unparsed strings.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarAppearanceDM(
    val tab: TabBarAppearanceStateDM? = null,
    val fab: TabBarAppearanceStateDM? = null,
    val main: TabBarAppearanceStateDM? = null,
    val backgroundColor: String? = null,
    val selectedColor: String? = null,
)
