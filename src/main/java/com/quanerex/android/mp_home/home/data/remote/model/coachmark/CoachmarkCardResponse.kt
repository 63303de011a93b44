/*
 * Holds the content of one coachmark step's card: text, buttons, optional media and a step label.
 */
package com.quanerex.android.mp_home.home.data.remote.model.coachmark

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so each must be null-checked.
 */
@Model
data class CoachmarkCardResponse(
    val title: String?,
    val description: String?,
    val primaryButton: CoachmarkPrimaryButtonResponse?,
    val secondaryButton: String?,
    val dismisseable: Boolean?,
    val mediaContent: CoachmarkMediaContentResponse?,
    val stepInfo: String?
)
