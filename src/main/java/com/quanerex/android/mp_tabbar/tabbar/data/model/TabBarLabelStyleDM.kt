/*
 * Holds a label's text color as a string, which is null when unset.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarLabelStyleDM(
    val textColor: String? = null,
)
