/*
 * Holds two optional events, one under the push key and one under the timer key. Both default to
 * null, so RefreshEvents() builds an empty instance.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RefreshEvents(@SerializedName("push") val push: FloxEvent<*>? = null,
                         @SerializedName("timer") val timer: FloxEvent<*>? = null) : Serializable
