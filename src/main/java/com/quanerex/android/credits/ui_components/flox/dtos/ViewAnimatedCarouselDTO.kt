/*
 * Holds the carousel's animation settings as plain serializable values and turns them into the
 * component's model through toModel.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselBasicDirection
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselBasicModel
import java.io.Serializable

/**
 * toModel passes each value through in order and swaps null modifiers for an empty list. It builds
 * the direction enum name by replacing hyphens with underscores and uppercasing, so "a-b" becomes
 * A_B. valueOf throws IllegalArgumentException if no constant has that name.
 */
@Model
data class ViewAnimatedCarouselDTO(
    val entryDuration: Long,
    val exitDuration: Long,
    val pauseDuration: Long,
    val direction: String,
    val viewportHeight: Int,
    val isLoop: Boolean,
    val withAutoPlay: Boolean,
    val modifiers: List<String>? = null
): Serializable{

    /**
     * Converts the DTO to a Model
     */
    fun toModel(): ViewAnimatedCarouselBasicModel = ViewAnimatedCarouselBasicModel(
        entryDuration,
        exitDuration,
        pauseDuration,
        ViewAnimatedCarouselBasicDirection.valueOf(direction.replace("-","_").uppercase()),
        viewportHeight,
        isLoop,
        withAutoPlay,
        modifiers ?: emptyList(),
    )
}
