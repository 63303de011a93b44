/*
 * Serializable coach mark made of an id, optional steps and an optional intro guide.
 */
package com.quanerex.android.pricing_ui.model.coachmark

import com.quanerex.android.pricing_ui.model.Guide
import java.io.Serializable

class CoachMark(
    val id: String,
    val steps: List<CoachMarkStep>?,
    val intro: Guide?
) : Serializable
