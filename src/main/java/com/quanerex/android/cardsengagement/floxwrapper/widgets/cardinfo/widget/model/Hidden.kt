/*
 * Holds an optional accessibility text, icon and event. HideData uses one instance under the shown
 * key and another under the hidden key.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class Hidden(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("event") val event: FloxEvent<*>?
) : Serializable
