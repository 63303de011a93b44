/*
 * Lists the four scaling choices for the video player. Gson names and alternates let lowercase,
 * uppercase and, for fit_vertical, hyphenated spellings parse to the same constant.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.video_player

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Enum class representing the possible resize modes for a Video Player.
 */
enum class VideoPlayerResizeModeType : Serializable {

    @SerializedName("fit", alternate = ["FIT"])
    FIT,

    @SerializedName("fit_vertical", alternate = ["FIT_VERTICAL", "FIT-VERTICAL", "fit-vertical"])
    FIT_VERTICAL,

    @SerializedName("fill", alternate = ["FILL"])
    FILL,

    @SerializedName("zoom", alternate = ["ZOOM"])
    ZOOM;

    companion object
}
