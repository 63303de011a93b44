/*
 * Maps nine JSON alignment names, read through Gson's SerializedName, to Android Gravity values
 * split into a horizontal and a vertical part. Both getters read only the constant's name: the
 * suffix picks the horizontal gravity, the prefix picks the vertical one, and anything unmatched
 * falls back to center. For example, BOTTOM_LEFT gives START and BOTTOM, and TOP_CENTER gives
 * CENTER and TOP.
 */
package com.quanerex.android.credits.ui_components.components.models

import android.view.Gravity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Container row alignment enum.
 */
enum class ContainerRowAlignment : Serializable {
    /**
     * Bottom center.
     */
    @SerializedName("bottom_center")
    BOTTOM_CENTER,

    /**
     * Bottom left.
     */
    @SerializedName("bottom_left")
    BOTTOM_LEFT,

    /**
     * Bottom right.
     */
    @SerializedName("bottom_right")
    BOTTOM_RIGHT,

    /**
     * Center.
     */
    @SerializedName("center")
    CENTER,

    /**
     * Center left.
     */
    @SerializedName("center_left")
    CENTER_LEFT,

    /**
     * Center right.
     */
    @SerializedName("center_right")
    CENTER_RIGHT,

    /**
     * Top center.
     */
    @SerializedName("top_center")
    TOP_CENTER,

    /**
     * Top left.
     */
    @SerializedName("top_left")
    TOP_LEFT,

    /**
     * Top right.
     */
    @SerializedName("top_right")
    TOP_RIGHT;

    companion object

    /**
     * Horizontal alignment.
     */
    fun getHorizontal() = when {
        // START and END are used rather than LEFT and RIGHT, so the side follows the layout
        // direction.
        name.endsWith("LEFT") -> Gravity.START
        name.endsWith("RIGHT") -> Gravity.END
        else -> Gravity.CENTER
    }

    /**
     * Vertical alignment.
     */
    fun getVertical() = when {
        // CENTER, CENTER_LEFT and CENTER_RIGHT match neither prefix, so they get Gravity.CENTER.
        name.startsWith("BOTTOM") -> Gravity.BOTTOM
        name.startsWith("TOP") -> Gravity.TOP
        else -> Gravity.CENTER
    }
}
