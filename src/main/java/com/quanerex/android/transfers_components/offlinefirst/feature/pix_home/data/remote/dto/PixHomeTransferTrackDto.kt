/*
 * Gson model of one tracking entry: a view or event type, a path and optional extra data, with
 * @Keep protecting it from shrinking.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class PixHomeTransferTrackDto(

    @SerializedName("type")
    val type: TypeDto,

    @SerializedName("path")
    val path: String,

    @SerializedName("extra_data")
    val extraData: HashMap<String, Any>? = null
) {
    /**
     * Gson matches constants by their SerializedName values; the constructor argument is not
     * stored as a property.
     */
    enum class TypeDto(type: String) {
        @SerializedName("view")
        VIEW("view"),

        @SerializedName("event")
        EVENT("event")
    }
}
