/*
 * Describes a text footer with typography, color and an optional line limit.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

/**
 * Implements FooterConfigResponse, so it can serve as a footer configuration.
 */
@Model
data class TextConfigResponse(
    val text: String?,
    val style: FujiTypographyToken?,
    val textColor: FujiColorToken?,
    val maxLines: Int?
) : FooterConfigResponse
