/*
 * Pairs an optional border width token with an optional color token; both default to null, so
 * either can be left unset.
 */
package com.quanerex.android.mp.banking.sdui.common

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiBordersWidthToken
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Model
data class BorderConfig(
    val width: FujiBordersWidthToken? = null,
    val color: FujiColorToken? = null,
)
