/*
 * Nullable payload built by ScoreContentTypeAdapter for the "image" type: a key string plus a
 * domain Size.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.scoring.domain.Size

@Immutable
@Model
internal data class ImageResponse(
    val key: String?,
    val size: Size?
) : ScoringConfigResponse
