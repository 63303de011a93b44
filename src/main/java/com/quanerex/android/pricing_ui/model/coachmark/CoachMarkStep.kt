/*
 * Holds one coach-mark step as a Serializable value; componentId and nextAction may be null, and
 * no field can be changed after construction.
 */
package com.quanerex.android.pricing_ui.model.coachmark

import com.quanerex.android.pricing_ui.model.Action
import java.io.Serializable

class CoachMarkStep(
        val id: String,
        val componentId: String?,
        val title: String,
        val content: String,
        val nextAction: Action?) : Serializable
