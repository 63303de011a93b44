/*
 * Lists the three vertical placements for media content; Gson reads each from its lowercase JSON
 * name or uppercase alternate, and writes the lowercase name.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Align content Model
 */
enum class MediaContainerAlignContentType : Serializable {

    /**
     * Center mode
     */
    @SerializedName(value = "center", alternate = ["CENTER"])
    CENTER,

    /**
     * Top mode
     */
    @SerializedName(value = "top", alternate = ["TOP"])
    TOP,

    /**
     * Bottom mode
     */
    @SerializedName(value = "bottom", alternate = ["BOTTOM"])
    BOTTOM;

    /**
     * An empty companion object lets extension functions be declared on it.
     */
    companion object
}
