/*
 * Holds the settings for a canvas animation brick: the animation file name, optional loop and
 * speed flags, and optional margins and size. Gson fills the fields, using the serialized names
 * where they are given.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.canvas

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.IconSize
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import java.io.Serializable

/**
 * Loop and speed may be null; the view builder falls back to looping and a speed of 40 when they
 * are absent.
 */
data class CustomCanvasData(
        @SerializedName("file_name")
        val fileName: String,
        val loop: Boolean?,
        val speed: Float?,
        @SerializedName("margins") var margins: Margins?,
        @SerializedName("size") var size: IconSize?) : Serializable {

    companion object {
        /**
         * This is the brick type string that identifies this data.
         */
        const val TYPE = "cards_lottieview"
    }
}
