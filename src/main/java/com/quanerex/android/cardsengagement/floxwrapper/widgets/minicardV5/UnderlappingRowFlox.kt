/*
 * Describes the underlapping row section of a mini card V5. The deep link handler parses it and
 * performs its event when its link matches.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * A null link matches only a null incoming link. The title is declared non-null, but Gson does not
 * enforce that.
 */
@Model
data class UnderlappingRowFlox(val title: TextModel,
                               val chevron: Boolean,
                               val image: String?,
                               val link: String?,
                               @SerializedName("accessibility_text") val accessibilityText: String?,
                               @SerializedName("background_color") val backgroundColor: String?,
                               val event: FloxEvent<Any>?,
                               @SerializedName("component_id") val componentId: String?): Serializable
