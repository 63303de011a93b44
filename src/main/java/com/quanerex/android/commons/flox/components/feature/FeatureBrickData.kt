/*
 * Describes a feature card with three Gson-mapped strings: its content, an image name and a
 * background colour for that image.
 */
package com.quanerex.android.commons.flox.components.feature

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeatureBrickData(
    @SerializedName("content")
    val content: String,
    @SerializedName("image_name")
    val imageName: String,
    @SerializedName("image_background_color")
    val imageBackgroundColor: String,
) : Serializable {
    companion object {
        /**
         * Anyone can read this type key, but only code in this class can reassign it.
         */
        var type: String = "cards_feature"
            private set
    }
}
