/*
 * Carries a border's width and color as strings, both nullable and defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BorderConfigAndes(
    val width: String? = null,
    val color: String? = null
)
