package com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Representation of the contents of the body Section
 *
 * @property type Type identificator of the Body, differ the managemente
 *
 * @see Serializable
 */

data class BodyRepresentation(
    @SerializedName("type") val type: String,
    @SerializedName("value") var value: String,
    @SerializedName("image") val image: String?,
    @SerializedName("flow") val flow: String?,
    @SerializedName("banner_info") val bannerInfo: BannerCardRepresentation?,
) : Serializable {

    /**
     * Auxiliary companion to define shared representation constants
     */

    companion object {
        /**
         * Known value of [type], read from the JSON "type" key; it must match exactly what the
         * payload sends.
         */
        const val TYPE_FEATURE = "feature"
        /**
         * A body whose type matches neither constant gets no special handling from these
         * constants.
         */
        const val TYPE_BANNER = "banner"
    }

}
