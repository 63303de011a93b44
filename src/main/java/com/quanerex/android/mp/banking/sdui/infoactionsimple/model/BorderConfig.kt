/*
 * Holds optional border width and color, both strings defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BorderConfig(
    val width: String? = null,
    val color: String? = null,
)
