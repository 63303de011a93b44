package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.lottie

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.IconSize
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import java.io.Serializable

/**
 * This class contains the objects needed for apply properties from the data to the view
 */
data class CustomLottieData(

    @SerializedName("file_name")
    val fileName: String,
    val loop: Boolean?,
    val speed: Float?,
    @SerializedName("margins")
    var margins: Margins?,
    @SerializedName("size")
    var size: IconSize?
) :
    Serializable {
    /**
     * Fixed type string for this brick. Only fileName is non-null; loop, speed, margins and size
     * may be absent.
     */
    companion object {
        const val TYPE = "cards_lottieview"
    }
}
