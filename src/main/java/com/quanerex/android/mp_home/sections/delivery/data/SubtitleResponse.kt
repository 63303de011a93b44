/*
 * Carries a subtitle's text, typography token, color token and line limit; every field is
 * nullable, so any of them may be absent.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
internal data class SubtitleResponse(
    val text: String?,
    val style: FujiTypographyToken?,
    val textColor: FujiColorToken?,
    val maxLines: Int?
)
