/*
 * Pairs a type string with its typed content; @JsonAdapter makes Gson build it through the custom
 * ScoreContentTypeAdapter.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonAdapter(ScoreContentTypeAdapter::class)
internal data class ScoreContentResponse(
    val type: String?,
    val content: ScoringConfigResponse?,
) : ScoringConfigResponse
