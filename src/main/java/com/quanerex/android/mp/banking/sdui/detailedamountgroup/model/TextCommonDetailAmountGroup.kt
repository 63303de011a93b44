/*
 * Describes one text in a detailed amount group: its content, color token, typography token and
 * line limit.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Every field defaults to null, maxLines included.
 */
@Model
data class TextCommonDetailAmountGroup(
    val text: String? = null,
    val textColor: FujiColorToken? = null,
    val style: FujiTypographyToken? = null,
    val maxLines: Int? = null
)
