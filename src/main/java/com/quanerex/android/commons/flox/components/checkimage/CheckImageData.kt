/*
 * Carries a single image name, which Gson reads from the "image_name" key, for the centered-image
 * card type.
 */
package com.quanerex.android.commons.flox.components.checkimage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class CheckImageData(
    @SerializedName("image_name")
    val imageName: String,
) : Serializable {
    companion object {
        var type: String = "cards_center_imageview"
            private set
    }
}
