package com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Representation of the Banner
 * of the feature detail.
 *
 * @property title The title of the banner section
 * @property description The description of the banner section
 * @property action The call to action of the banner section
 *
 * @see Serializable
 */

data class BannerCardRepresentation(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: ButtonRepresentation?
) : Serializable
