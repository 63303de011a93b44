/*
 * Pairs the raw type with its parsed content; the annotation routes Gson parsing through
 * ScoreContentAndesTypeAdapter.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model

@JsonAdapter(ScoreContentAndesTypeAdapter::class)
@Model
data class ScoreContentResponse(
    val type: String?,
    val content: ScoringConfigResponse?
) : ScoringConfigResponse
