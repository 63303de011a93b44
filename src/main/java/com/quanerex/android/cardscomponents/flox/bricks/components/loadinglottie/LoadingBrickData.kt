/*
 * Holds the Gson-mapped payload of a loading brick: title, description, an optional animation name
 * and optional flags for looping, resource type, fullscreen and source. The flags are kept in
 * private nullable fields and read through getters that fill in defaults, so callers never see
 * null for them. The view builder reads only these getters and the public fields.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class LoadingBrickData(
    @SerializedName(TITLE_FIELD) val title: String,
    @SerializedName(DESCRIPTION_FIELD) val description: String,
    @SerializedName(ANIMATION_FIELD) val animation: String? = null,
    @SerializedName(REPEAT_ANIMATION_FIELD) private val repeatAnimationFlag: Boolean? = null,
    @SerializedName(RESOURCE_TYPE_FIELD) private val resourceTypeValue: ResourceType? = null,
    @SerializedName(IS_FULL_SCREEN_FIELD) private val isFullScreenFlag: Boolean? = null,
    val margins: Margins? = null,
    @SerializedName(SOURCE_FIELD) private val sourceValue: SourceType? = null,
) : Serializable {

    /**
     * Declared in the class body, not the constructor, so it stays null unless deserialization or
     * a caller sets it.
     */
    @SerializedName(EVENT_FIELD)
    var event: FloxEvent<*>? = null

    val source get() = sourceValue ?: DEFAULT_SOURCE
    /**
     * Adds the JSON extension to the animation name, so "loader" becomes "loader.json" for the
     * local file source.
     */
    val localAnimationName: String get() = "$animation.json"
    val repeatAnimation get() = repeatAnimationFlag ?: false
    val resourceType get() = resourceTypeValue ?: DEFAULT_RESOURCE_TYPE
    /**
     * Renames the JVM getter to getIsFullscreen; when the field is absent the value is true, so
     * only an explicit false turns fullscreen off.
     */
    @get:JvmName("getIsFullscreen")
    val isFullscreen get() = isFullScreenFlag ?: true

    companion object {
        private const val TITLE_FIELD = "title"
        private const val DESCRIPTION_FIELD = "description"
        private const val ANIMATION_FIELD = "animation"
        private const val REPEAT_ANIMATION_FIELD = "repeat_animation"
        private const val IS_FULL_SCREEN_FIELD = "is_fullscreen"
        private const val RESOURCE_TYPE_FIELD = "resource_type"
        private const val EVENT_FIELD = "event"
        private const val SOURCE_FIELD = "source"
        private val DEFAULT_RESOURCE_TYPE = ResourceType.LOTTIE
        private val DEFAULT_SOURCE = SourceType.LOCAL
    }
}
