/*
 * Describes a banner button: whether to show it and the optional Flox event it fires.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonAction(
    @SerializedName("show") val show: Boolean,
    @SerializedName("event") val event: FloxEvent<*>?,
) : Serializable
