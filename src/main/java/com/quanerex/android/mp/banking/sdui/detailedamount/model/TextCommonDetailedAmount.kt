/*
 * Carries optional text for a detailed amount together with its color token, typography token and
 * line limit, and every field defaults to null when absent.
 */
package com.quanerex.android.mp.banking.sdui.detailedamount.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
data class TextCommonDetailedAmount(
    val text: String? = null,
    val textColor: FujiColorToken? = null,
    val style: FujiTypographyToken? = null,
    val maxLines: Int? = null
)
