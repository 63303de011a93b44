/*
 * Carries a single image name, which Gson reads from the "image_name" key, for the plain image
 * card type.
 */
package com.quanerex.android.commons.flox.components.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class ImageBrickData(
    @SerializedName("image_name")
    val imageName: String,
) : Serializable {
    companion object {
        var type: String = "cards_imageview"
            private set
    }
}
