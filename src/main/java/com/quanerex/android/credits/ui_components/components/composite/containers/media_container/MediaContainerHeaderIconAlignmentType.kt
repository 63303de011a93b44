package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * class model for header icon alignment type
 */
enum class MediaContainerHeaderIconAlignmentType : Serializable {

    /**
     * Align left.
     */
    @SerializedName(value = "left", alternate = ["LEFT"])
    LEFT,

    /**
     * Align right.
     */
    @SerializedName(value = "right", alternate = ["RIGHT"])
    RIGHT;

    /**
     * The empty companion object gives extension functions a receiver reachable through this
     * enum's type name.
     */
    companion object
}
