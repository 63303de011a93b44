/*
 * Lists the fade directions a cover animation can take, with NONE for no fade, and the JSON
 * spellings Gson maps to each.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class CoverFadeAnimationType:Serializable {
    /**
     * Gson reads any of these four spellings as FADE_IN and writes fade_in.
     */
    @SerializedName(value = "fade_in", alternate = ["FADE_IN", "FADE-IN", "fade-in"])
    FADE_IN,
    @SerializedName(value = "fade_out", alternate = ["FADE_OUT", "FADE-OUT", "fade-out"])
    FADE_OUT,
    /**
     * Only lowercase and uppercase spellings match, so mixed case such as None does not.
     */
    @SerializedName(value = "none", alternate = ["NONE"])
    NONE,
    ;

    companion object
}
