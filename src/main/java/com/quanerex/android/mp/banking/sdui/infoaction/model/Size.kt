/*
 * An optional width and height pair, where either value may be null.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Size(
    val width: Int? = null,
    val height: Int? = null
)
