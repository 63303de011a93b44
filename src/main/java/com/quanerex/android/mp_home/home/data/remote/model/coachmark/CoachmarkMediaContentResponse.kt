/*
 * Describes a coachmark card's media; image and video URLs sit side by side, and duration is kept
 * as text.
 */
package com.quanerex.android.mp_home.home.data.remote.model.coachmark

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CoachmarkMediaContentResponse(
    val type: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val duration: String?,
    val autoplay: Boolean?,
    val loop: Boolean?
)
