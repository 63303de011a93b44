/*
 * Holds an optional border width token and color token; both default to null, so BorderConfig()
 * sets neither.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiBordersWidthToken
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Model
data class BorderConfig(
    val width: FujiBordersWidthToken? = null,
    val color: FujiColorToken? = null
)
