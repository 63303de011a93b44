/*
 * Describes a label as its text with optional typography and color tokens.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Every field defaults to null.
 */
@Model
data class MultiBalanceLabel(
    val text: String? = null,
    val style: FujiTypographyToken? = null,
    val textColor: FujiColorToken? = null
)
