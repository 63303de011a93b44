/*
 * Pairs an image key with a size as one kind of scoring content.
 */
package com.quanerex.android.mp_home.sections.scoringX.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageConfigX(
    val key: String,
    val size: ImageSize
) : ScoringContent
