/*
 * Carries a card title's text along with typography and color tokens, each of them nullable so
 * that any one may be absent.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
@Immutable
data class TitleResponse(
    val text: String?,
    val style: FujiTypographyToken?,
    val color: FujiColorToken?
)
