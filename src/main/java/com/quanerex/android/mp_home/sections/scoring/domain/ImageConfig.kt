/*
 * Names an image by key with a Size2, and can serve as a card's score content.
 */
package com.quanerex.android.mp_home.sections.scoring.domain

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Immutable
internal data class ImageConfig(
    val key: String,
    val size: Size2,
) : ScoringModel
