/*
 * Describes a numeric score in which the optional progress and text each come with a required
 * color token.
 */
package com.quanerex.android.mp_home.sections.scoring.domain

import com.quanerex.android.mp3.components.cross.FujiColorToken

internal data class NumericScore(
    val progress: Float?,
    val progressArcColor: FujiColorToken,
    val text: String?,
    val textColor: FujiColorToken,
) : ScoringModel
