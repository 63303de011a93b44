/*
 * Payload built by ScoreContentTypeAdapter for the "numeric" type, combining a Float progress, a
 * color token and an optional NumericScoreTextResponse.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Immutable
@Model
internal data class NumericScoreResponse(
    val progress: Float?,
    val color: FujiColorToken?,
    val text: NumericScoreTextResponse?
) : ScoringConfigResponse
