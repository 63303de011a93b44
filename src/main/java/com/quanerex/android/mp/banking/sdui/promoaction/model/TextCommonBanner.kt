/*
 * Carries the same four optional fields as TextCommonBannerRmi, under the promoaction package.
 */
package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * No conversion between the two classes appears here, and as distinct data classes an instance of
 * one never equals an instance of the other, even with identical fields.
 */
@Model
data class TextCommonBanner(
    val text: String? = null,
    val textColor: FujiColorToken? = null,
    val style: FujiTypographyToken? = null,
    val maxLines: Int? = null
)
