/*
 * Serializable base for steps, where each subclass passes its own fixed type string and supplies
 * its own nullable order.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.stepview.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
abstract class GamificationStepView(
    @property:GamificationStepType val type: String
) : Serializable {
    abstract val order: Int?
}
