/*
 * Holds optional appearance styling: nested label and icon styles, plus background and border
 * colors kept as strings.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarAppearanceStyleDM(
    val label: TabBarLabelStyleDM? = null,
    val icon: TabBarIconStyleDM? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null
)
