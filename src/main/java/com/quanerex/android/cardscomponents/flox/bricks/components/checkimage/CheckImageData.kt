/*
 * Carries the name of the image a check image brick shows, read from the JSON key image_name.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.checkimage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckImageData(@SerializedName("image_name") val imageName: String) : Serializable {
    companion object {
        const val IMAGE_VIEW_TYPE = "cards_center_imageview"
    }
}
