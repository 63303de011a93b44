/*
 * Field-less serializable brick data for the limit setup skeleton, known by its TYPE key.
 */
package com.quanerex.android.cardsengagement.flows.limitsetup.skeleton

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CardsLimitSkeletonData : Serializable {
    companion object {
        const val TYPE = "cards_limits_skeleton"
    }
}
