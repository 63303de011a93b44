/*
 * One coachmark step: a component id, its card, free-form event data and an action.
 */
package com.quanerex.android.mp_home.home.data.remote.model.coachmark

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only action has a default (null), so it may be left out when constructing.
 */
@Model
data class CoachmarkStepResponse(
    val componentIdDim: String?,
    val card: CoachmarkCardResponse?,
    val eventData: Map<String,Any>?,
    val action: CoachmarkStepActionResponse? = null

)
