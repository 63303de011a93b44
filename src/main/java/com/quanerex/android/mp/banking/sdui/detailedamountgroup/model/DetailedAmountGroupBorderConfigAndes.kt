package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Border config, with width and color given as strings
 */

@Model
data class DetailedAmountGroupBorderConfigAndes(
    val width: String? = null,
    val color: String? = null
)
