/*
 * Commands for a progress bar: start and reset both rebuild the drawable and restart, while finish
 * animates the bar to full.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ProgressBarAnimationState : Serializable {
    /**
     * Gson accepts lowercase or uppercase names.
     */
    @SerializedName("start", alternate = ["START"])
    START,

    @SerializedName("finish", alternate = ["FINISH"])
    FINISH,

    @SerializedName("reset", alternate = ["RESET"])
    RESET;

    companion object
}
