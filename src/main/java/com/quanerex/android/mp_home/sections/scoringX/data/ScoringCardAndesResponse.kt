/*
 * Groups a scoring card's fields, all nullable; scoringContent is parsed by
 * ScoreContentAndesTypeAdapter through the annotation on its class.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ScoringCardAndesResponse(
    val title: TitleResponse?,
    val backgroundColor: String?,
    val contentPadding: ContentPaddingResponse?,
    val scoringContent: ScoreContentResponse?,
    val accessibilityText: String?,
    val deeplink: String?,
    val eventData: Map<String, Any>? = null
)
