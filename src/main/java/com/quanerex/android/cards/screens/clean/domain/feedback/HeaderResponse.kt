/*
 * Header part of a feedback payload: a required title plus optional description, description
 * links, highlight, overline and image reference with its type, each bound to a JSON key.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HeaderResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("description_links")
    val descriptionLinks: List<DescriptionLink>? = null,

    @SerializedName("highlight")
    val highlight: String? = null,

    @SerializedName("overline")
    val overline: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("image_type")
    val imageType: ImageType? = null,

    var imageBitmap: Bitmap? = null
) : Serializable {
    companion object {
        const val serialVersionUID: Long = 1
    }
}
