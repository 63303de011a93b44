/*
 * Holds an optional tint color string for icons, null when not set.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarIconStyleDM(
    val tint: String? = null
)
