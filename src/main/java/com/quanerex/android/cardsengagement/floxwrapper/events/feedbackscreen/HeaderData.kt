/*
 * Header of a feedback screen: a required title with an optional description and image string.
 * imageBitmap is a var with no @SerializedName, so it can be set after parsing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HeaderData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    var imageBitmap: Bitmap? = null
) : Serializable {

}
