/*
 * Text string and color token nested under NumericScoreResponse.text; Gson fills it when
 * deserializing a "numeric" content object.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Immutable
@Model
internal data class NumericScoreTextResponse(
    val text: String?,
    val textColor: FujiColorToken?
)
