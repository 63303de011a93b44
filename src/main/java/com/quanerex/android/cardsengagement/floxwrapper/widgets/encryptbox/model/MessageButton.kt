/*
 * Holds the message section's button: its title is set as the button text and its hierarchy string
 * is parsed by Utils.parseButtonHierarchy. The event, if present, is run through Flox on click;
 * otherwise the click does nothing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class MessageButton(
        @SerializedName("title")
        val title: String,
        @SerializedName("hierarchy")
        val hierarchy: String,
        @SerializedName("event")
        val event: FloxEvent<Any>?
) : Serializable
