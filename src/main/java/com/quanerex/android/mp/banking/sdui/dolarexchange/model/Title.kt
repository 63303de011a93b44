/*
 * Carries a title's text along with an optional typography token, color token and line limit. All
 * four fields default to null when absent.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
data class Title(
    val text: String? = null,
    val style: FujiTypographyToken? = null,
    val color: FujiColorToken? = null,
    val maxLines: Int? = null,
)
