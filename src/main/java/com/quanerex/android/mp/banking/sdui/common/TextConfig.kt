/*
 * Describes a piece of text with an optional color, typography token and line limit; every
 * property defaults to null.
 */
package com.quanerex.android.mp.banking.sdui.common

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
data class TextConfig(
    val text: String? = null,
    val textColor: FujiColorToken? = null,
    val style: FujiTypographyToken? = null,
    val maxLines: Int? = null,
)
