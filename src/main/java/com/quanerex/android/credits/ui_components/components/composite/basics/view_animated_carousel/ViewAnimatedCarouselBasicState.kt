/*
 * Names the start, finish and reset states of a carousel animation; Gson writes each as its
 * lowercase name and also reads its upper-case alternate.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ViewAnimatedCarouselBasicState: Serializable {
    @SerializedName(
       value = "start",
        alternate = ["START"],
    )
    START,
    @SerializedName(
        value = "finish",
        alternate = ["FINISH"],
    )
    FINISH,

    @SerializedName(
        value = "reset",
        alternate = ["RESET"],
    )
    RESET,
    ;

    companion object
}
