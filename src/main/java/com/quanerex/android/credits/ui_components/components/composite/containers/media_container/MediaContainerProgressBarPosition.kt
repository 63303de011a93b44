package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import android.view.Gravity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defines where the indeterminate progress bar should be anchored when using the top/bottom presets.
 */
enum class MediaContainerProgressBarPosition : Serializable {

    /**
     * Anchor the progress bar to the top of the player.
     */
    @SerializedName(value = "top", alternate = ["TOP"])
    TOP,

    /**
     * Anchor the progress bar to the bottom of the player.
     */
    @SerializedName(value = "bottom", alternate = ["BOTTOM"])
    BOTTOM;

    /**
     * This is typed nullable, yet both constants map to a non-null android.view.Gravity value.
     */
    val gravity: Int?
        get() = when (this) {
            TOP -> Gravity.TOP
            BOTTOM -> Gravity.BOTTOM
        }
}
