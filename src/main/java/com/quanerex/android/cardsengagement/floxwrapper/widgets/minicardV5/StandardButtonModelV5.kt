/*
 * Describes one standard button inside a mini card V5 buttons section, built by Gson from the
 * section's JSON. The deep link handler matches its link against incoming links and performs its
 * event.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * The icon and link are non-null in Kotlin, but Gson can still leave them null when the JSON lacks
 * them.
 */
@Model
data class StandardButtonModelV5(@SerializedName("top_text") val topText: TextModel?,
                                 @SerializedName("bottom_text") val bottomText: TextModel?,
                                 @SerializedName("single_text") val singleText: TextModel?,
                                 val icon: String,
                                 val link: String,
                                 @SerializedName("accessibility_text") val accessibilityText: String?,
                                 @SerializedName("animation_icon") val animationIcon: String?,
                                 val event: FloxEvent<Any>?): Serializable
