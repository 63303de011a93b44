/*
 * Holds a captured Bitmap with its string metadata; the sealed subtype records whether the image
 * came from an automatic capture or a button press, so a when over it needs no else branch.
 */
package com.quanerex.android.personvalidation.camera.domain

import android.graphics.Bitmap
import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class ImageObtained(open val image: Bitmap, open val metadata: Map<String, String>) {
    @Model
    data class AutomaticCapture(override val image: Bitmap,
                                override val metadata: Map<String, String>) : ImageObtained(image, metadata)

    @Model
    data class ButtonCapture(override val image: Bitmap,
                             override val metadata: Map<String, String>) : ImageObtained(image, metadata)
}
