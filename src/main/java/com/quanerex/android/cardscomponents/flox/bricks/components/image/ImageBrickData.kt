/*
 * Holds the JSON fields of an image brick: a required image name, an optional origin that picks
 * how the image is loaded, and optional width and height. TYPE is the brick type key.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.image

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ImageBrickData(@SerializedName("image_name") val imageName: String,
                     @SerializedName("origin") val origin: String?,
                     @SerializedName("width") val width: Int?,
                     @SerializedName("height") val height: Int?) : Serializable {
    companion object {
        @JvmField
        val TYPE = "cards_imageview"
    }
}
