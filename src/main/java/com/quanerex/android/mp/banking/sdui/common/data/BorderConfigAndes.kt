/*
 * Holds a border's width and color, both strings defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.common.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BorderConfigAndes(
    val width: String? = null,
    val color: String? = null,
)
