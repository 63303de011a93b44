/*
 * Names a step action's type and the id it targets.
 */
package com.quanerex.android.mp_home.home.data.remote.model.coachmark

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CoachmarkStepActionResponse(
    val type: String?,
    val targetId: String?
)
