/*
 * Holds an icon reference as two optional strings, source and value.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarIconSourceDM(
    val source: String? = null,
    val value: String? = null
)
