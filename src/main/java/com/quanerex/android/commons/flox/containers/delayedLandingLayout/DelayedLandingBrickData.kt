/*
 * Carries a delayed landing's background colour and an optional FloxEvent. Unlike the brick data
 * classes beside it, it implements only Serializable and not FloxBrickData.
 */
package com.quanerex.android.commons.flox.containers.delayedLandingLayout

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

public class DelayedLandingBrickData(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("event")
    val event: FloxEvent<*>? = null
) : Serializable {

    public companion object {
        public var type: String = "cards_delaying_congrats_layout"
            private set
    }
}
