/*
 * Wraps one CoachmarkResponse as an InstantAction; the wrapped response is its only field and is
 * declared non-null.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.instantaction.InstantAction
import com.quanerex.android.mp_home.home.data.remote.model.coachmark.CoachmarkResponse

@Model
data class ActionCoachmark(val coachmark: CoachmarkResponse) : InstantAction
