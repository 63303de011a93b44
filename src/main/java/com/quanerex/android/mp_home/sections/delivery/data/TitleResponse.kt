/*
 * Carries a title's text, typography token, color token and line limit, matching the fields of
 * SubtitleResponse; any field may be null.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
internal data class TitleResponse(
    val text: String?,
    val style: FujiTypographyToken?,
    val textColor: FujiColorToken?,
    val maxLines: Int?
)
