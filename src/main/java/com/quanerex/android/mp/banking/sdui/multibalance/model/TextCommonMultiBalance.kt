/*
 * Carries the text, color and typography tokens and line limit that MultiBalanceItem uses for its
 * title.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Every field defaults to null.
 */
@Model
data class TextCommonMultiBalance(
    val text: String? = null,
    val textColor: FujiColorToken? = null,
    val style: FujiTypographyToken? = null,
    val maxLines: Int? = null
)
