/*
 * Same two nullable string fields as BorderConfig, as a separate type.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BorderConfigAndes(
    val width: String? = null,
    val color: String? = null,
)
