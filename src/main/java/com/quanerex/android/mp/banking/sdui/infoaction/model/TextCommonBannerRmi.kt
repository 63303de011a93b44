/*
 * Holds a text string with its color token, typography token and line limit, each optional.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * maxLines is a nullable Int with no range check here, so null, zero or negative values are stored
 * unchanged.
 */
@Model
data class TextCommonBannerRmi(
    val text: String? = null,
    val textColor: FujiColorToken? = null,
    val style: FujiTypographyToken? = null,
    val maxLines: Int? = null
)
