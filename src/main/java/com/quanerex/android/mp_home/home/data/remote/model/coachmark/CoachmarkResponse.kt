/*
 * Top-level coachmark payload: an id, an ordered list of steps, and dismiss data.
 */
package com.quanerex.android.mp_home.home.data.remote.model.coachmark

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CoachmarkResponse(
    val id: String?,
    val steps: List<CoachmarkStepResponse>?,
    val dismiss: DismissResponse?
)
