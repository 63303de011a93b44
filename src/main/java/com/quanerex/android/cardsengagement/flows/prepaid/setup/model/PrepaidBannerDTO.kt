/*
 * Holds a banner's title, image and url as Gson-mapped fields, each nullable when its JSON key is
 * absent, and is java.io.Serializable.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class PrepaidBannerDTO(
    @SerializedName("title")
    val title:String?,
    @SerializedName("image")
    val image:String?,
    @SerializedName("url")
    val url:String?
) : Serializable
