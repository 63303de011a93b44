/*
 * Names the four directions a carousel animation can run in, as a serializable enum that Gson maps
 * to and from JSON strings.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ViewAnimatedCarouselBasicDirection: Serializable {
    /**
     * Gson writes the value spelling and, when reading, accepts it or any alternate, so upper-case
     * and hyphenated input also maps here.
     */
    @SerializedName(
        value = "top_bottom",
        alternate = ["TOP_BOTTOM", "TOP-BOTTOM", "top-bottom"],
    )
    TOP_BOTTOM,

    @SerializedName(
        value = "bottom_top",
        alternate = ["BOTTOM_TOP", "BOTTOM-TOP", "bottom-top"],
    )
    BOTTOM_TOP,

    @SerializedName(
        value = "left_right",
        alternate = ["LEFT_RIGHT", "LEFT-RIGHT", "left-right"],
    )
    LEFT_RIGHT,

    @SerializedName(
        value = "right_left",
        alternate = ["RIGHT_LEFT", "RIGHT-LEFT", "right-left"],
    )
    RIGHT_LEFT,
    ;

    companion object
}
