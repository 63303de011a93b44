/*
 * Describes a scoring card with every field nullable, so a missing title, color, padding, content,
 * accessibility text or tap action can still be held.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * eventData defaults to an empty map, not null, when it is left out.
 */
@Model
@Immutable
data class ScoringCardResponse(
    val title: TitleResponse?,
    val backgroundColor: FujiColorToken?,
    val contentPadding: ContentPaddingResponse?,
    val scoringContent: ScoreContentResponse?,
    val accessibilityText: String?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any?>? = mapOf(),
)
