/*
 * Lists the zoom directions a cover animation can take, with NONE for no zoom, and the JSON
 * spellings Gson maps to each.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class CoverZoomAnimationType:Serializable {
    /**
     * Gson reads any of these four spellings as ZOOM_IN and writes zoom_in.
     */
    @SerializedName(value = "zoom_in", alternate = ["ZOOM_IN", "ZOOM-IN", "zoom-in"])
    ZOOM_IN,
    @SerializedName(value = "zoom_out", alternate = ["ZOOM_OUT", "ZOOM-OUT", "zoom-out"])
    ZOOM_OUT,
    /**
     * Only lowercase and uppercase spellings match, so mixed case such as None does not.
     */
    @SerializedName(value = "none", alternate = ["NONE"])
    NONE,
    ;

    companion object
}
