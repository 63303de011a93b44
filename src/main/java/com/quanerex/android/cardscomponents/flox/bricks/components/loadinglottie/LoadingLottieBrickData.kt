/*
 * Holds the Gson-mapped settings for a loading brick that shows a title, a description and an
 * animation, plus an optional event. Optional JSON fields are stored as nullable private values
 * and exposed through getters that apply defaults, so callers never handle null for them.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class LoadingLottieBrickData(
    @SerializedName(TITLE) val title: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(ANIMATION) val animation: String? = null,
    @SerializedName(REPEAT_ANIMATION) private val repeatAnimationValue: Boolean? = null,
    @SerializedName(RESOURCE_TYPE) private val resourceTypeValue: ResourceType? = null,
    @SerializedName(FULL_SCREEN) private val isFullScreenValue: Boolean? = null,
    val margins: Margins? = null,
    @SerializedName(SOURCE) private val sourceValue: SourceType? = null
) : Serializable {

    @SerializedName(EVENT)
    var event: FloxEvent<*>? = null

    /**
     * Appends .json to the animation name; a null animation yields "null.json".
     */
    val localAnimationName: String
        get() = "$animation.json"

    /**
     * A missing is_fullscreen means full screen; the JVM getter name is fixed to getIsFullscreen.
     */
    @get:JvmName("getIsFullscreen")
    val isFullscreen: Boolean
        get() = isFullScreenValue ?: true

    /**
     * Absent values default to no repeat, a Lottie resource and a local source, respectively.
     */
    val repeatAnimation: Boolean
        get() = repeatAnimationValue ?: false

    val resourceType: ResourceType
        get() = resourceTypeValue ?: ResourceType.LOTTIE

    val source: SourceType
        get() = sourceValue ?: SourceType.LOCAL

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val ANIMATION = "animation"
        private const val EVENT = "event"
        private const val FULL_SCREEN = "is_fullscreen"
        private const val REPEAT_ANIMATION = "repeat_animation"
        private const val RESOURCE_TYPE = "resource_type"
        private const val SOURCE = "source"
    }
}
